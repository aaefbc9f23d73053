/*
 * Each getter returns a BannerHomeBinding field as it is, so nothing is stored and the renamed
 * views are the binding's own.
 */
package app.reader2

import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.BannerHomeBinding
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.view.ShapeTextView
import ratingbar.CustomerRatingBar

// The end-of-book screen's names for BannerHomeBinding's views (layout activity_read_last).

/** The back button in the header. */
val BannerHomeBinding.ivBack: ImageView get() = coverImage

val BannerHomeBinding.readCountIcon: ImageView get() = arrowImage

val BannerHomeBinding.swipeReadIcon: ImageView get() = closeImage

/** The "swipe up to read" button. */
val BannerHomeBinding.swipeUpToRead: ShapeFrameLayout get() = actionLayout

/** The add-to-library button. */
val BannerHomeBinding.addLibrary: ShapeTextView get() = shapeTitle

/**
 * addButton is the same shapeTitle view as addLibrary, typed as TextView, so text set through
 * either one shows on the single button.
 */
val BannerHomeBinding.addButton: TextView get() = shapeTitle

val BannerHomeBinding.ratingBar: CustomerRatingBar get() = infoView
