/*
 * Shows a full-screen dialog of books recommended for the book whose id arrives in the arguments.
 * initView fills the header with a random percentage, wires the click targets, and shows three
 * blank placeholder items in the list before asking the view model for the real list. The
 * request's callback swaps in that data and writes a preference flag scoped to one book and one
 * day. List, panel and title colors all follow the same light-or-dark reading background check.
 */
package app.bookdialog

import androidx.databinding.DataBindingUtil
import com.dalvidor.stories.R
import app.bookinfo.viewmodel.BookReadSuspendBase
import app.bookinfo.viewmodel.ChapterContentRequestBlock
import app.kotlinx.coroutines.launchRequest as requestChapter
import app.common.ext.setupRecyclerView
import app.image.getColor
import app.model.BookInfo2
import app.reader.config.ReadingPreferences
import app.reader.ui.click.BookShelfAdapter
import app.ui.binding.OpenAppSettingsAction
import activity.observer.BaseBindingDialog
import app.ClickLogger.databinding.databinding.DateFormats
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.common.ext.setDebouncedClick
import java.util.Date
import kotlin.random.Random

class RecommendBookDialog : BaseBindingDialog<
        OpenAppSettingsAction,
        BookReadSuspendBase>(
    { inflater, parent, attach -> DataBindingUtil.inflate(inflater, R.layout.dialog_recommend_book, parent, attach) }
) {

    // Falls back to 0 when the dialog has no arguments or lacks the key; the value keys both the
    // request and the preference flag.
    private val bookId: Int by lazy { arguments?.getInt("bookId", 0) ?: 0 }

    private val recommendAdapter: BookShelfAdapter by lazy {
        BookShelfAdapter().apply {
            onItemSelected = DismissCallback(this@RecommendBookDialog)
        }
    }

    // Only the quit button invokes this; when it is null, tapping quit does nothing, and the
    // dialog stays open either way.
    var quitCallback: (() -> Unit)? = null

    fun getAdapter(): BookShelfAdapter = recommendAdapter

    override fun isStatusBarHidden(): Boolean = true

    override fun initView() {

        binding.emptyText.text =
            getString(R.string.book_once_share,randomPercentInRange())

        binding.root.setDebouncedClick {
            dismiss()
        }

        binding.tvQuit.setDebouncedClick {
            quitCallback?.invoke()
        }

        binding.keepReading.setDebouncedClick {
            dismiss()
        }

        binding.recyclerView.setupRecyclerView(
            getAdapter(),
            10F,
            if (ReadingPreferences.isLightBackground()) R.color.colorBackgroundLight else R.color.colorBackgroundDark,
            includeTop = false,
            includeBottom = false,
            horizontal = false
        )

        // Placeholder items until the recommendations are loaded
        getAdapter().setData(listOf(BookInfo2(),BookInfo2(),BookInfo2()))

        // On success the placeholders are replaced and false is stored under the book id,
        // "todayFirstBack" and the current yyyy-MM-dd day, so for book 42 the key starts with
        // "42todayFirstBack" and each day gets a fresh key.
        viewModel.requestChapter(
            ChapterContentRequestBlock(bookId,{
                getAdapter().setData(it)
                SharedPrefsHelper.getInstance().putBoolean(bookId.toString()+"todayFirstBack"+DateFormats.getFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis())),false)
            }))

        // These colors follow the same background check as the list background set above.
        if (!ReadingPreferences.isLightBackground()){
            binding.listLayout.getShapeDrawableBuilder().apply {
                setSolidColor(getColor(R.color.colorBackgroundDark))
                intoBackground()
            }
            binding.titleText.setTextColor(getColor(R.color.textColor2))
        }else{
            binding.listLayout.getShapeDrawableBuilder().apply {
                setSolidColor(getColor(R.color.colorBackgroundLight))
                intoBackground()
            }
            binding.titleText.setTextColor(getColor(R.color.textColor))
        }

    }

    private fun randomPercentInRange(): String {
        // The upper bound is exclusive, so the result runs from 85 to 99, for example "92%".
        val random = Random.nextInt(85, 100)
        return "$random%"
    }

}
