/*
 * A custom header view that uses data binding to inflate its layout into itself. Once setData is
 * called, it shows a book's cover and text fields, and a tap opens the book info route with that
 * book's id. Taps made before setData do nothing.
 */
package com.dalvidor.stories.featured.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.shape.layout.ShapeConstraintLayout
import app.model.BookSummary
import app.ui.binding.ProfileHeaderBinding
import app.image.loadImage
import app.shared.ui.image.setImageId
import app.shared.ui.image.setImageTag
import app.shared.ui.image.setViewTag
import common.ext.click as onClick

class RankHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This must be declared above init, because Kotlin runs property initializers and init blocks
     * in declaration order. Passing true adds the inflated layout as a child of this view.
     */
    val binding = DataBindingUtil.inflate<ProfileHeaderBinding>(
        LayoutInflater.from(context),
        2131493218,
        this,
        true
    )

    var book: BookSummary? = null

    init {
        binding.root.onClick {
            // The field is read when the click happens, so navigation always uses the book from
            // the latest setData call.
            book?.let {
                ARouter.getInstance()
                    .build("/read/bookInfo")
                    .withInt("bookId", it.bookId)
                    .navigation(context)
            }
        }
        binding.rankShadow.setImageTag("rank_shadow")
        binding.eyeIcon.setImageId("eye_icon")
        binding.starIcon.setImageId("star_icon")
        binding.rankLayout.setViewTag("rank_icon")
    }

    fun setData(book: BookSummary) {
        // The book is stored first so that the root click handler navigates to it.
        this.book = book
        loadImage(binding.cover, book.cover)
        binding.bioText.text = book.bookName
        binding.messageButton.text = book.category
        binding.followButton.text = book.showState()
        binding.nameText.text = book.intro
        binding.handleText.text = book.showScore()
        binding.followersText.text = book.nowReadCount
    }
}
