/*
 * Gives the rank and rated book rows' bindings the view names their item binders read, so each
 * binder uses one set of names; book reads the stored mBook and writes through setBook.
 */
package app.ui.bookshelf.item

import android.widget.FrameLayout
import android.widget.ImageView
import app.model.BookSummary
import app.ui.binding.BookItemBinding
import app.ui.binding.ItemBookBinding
import com.makeramen.roundedimageview.RoundedImageView

/** The rank row's views (layout_book_item_rank) under the names RankedRatingItemBinder reads. */
val ItemBookBinding.scoreIcon: ImageView get() = badgeImage
val ItemBookBinding.readIcon: ImageView get() = iconImage
val ItemBookBinding.rankLayout: FrameLayout get() = container
val ItemBookBinding.cover: RoundedImageView get() = coverImage

/** The rated row's views (layout_book_introduction_h2) under the names StarRatingItemBinder reads. */
val BookItemBinding.scoreIcon: ImageView get() = iconTwo
val BookItemBinding.readIcon: ImageView get() = iconOne
val BookItemBinding.cover: RoundedImageView get() = coverImage
var BookItemBinding.book: BookSummary?
    get() = mBook
    set(value) = setBook(value)
