/*
 * Extension getters rename HomeBinding's views for the not-found page, whose carousel offers other
 * books. Each getter returns the binding field as it is, so nothing is cached and every read
 * reaches the binding's own view.
 */
package app.reader2

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.HomeBinding
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.view.ShapeTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import ratingbar.CustomerRatingBar

// The not-found page's (BookInfoActivity3, layout activity_not_found) names for HomeBinding's views.

val HomeBinding.containerLayout: FrameLayout get() = rankLayout

/** The title bar's text: the missing book's name. */
val HomeBinding.moreText: TextView get() = participantCount

val HomeBinding.priceText: TextView get() = coinValue

val HomeBinding.ivBack: ImageView get() = coinLeftIcon

val HomeBinding.readCountIcon: ImageView get() = indicatorIcon

val HomeBinding.swipeReadIcon: ImageView get() = loadingSpinner

/**
 * banner has no declared type, so it takes whatever type bannerView has in the binding.
 */
val HomeBinding.banner get() = bannerView

/**
 * refreshLayout is the field named listView, which is a SmartRefreshLayout.
 */
val HomeBinding.refreshLayout: SmartRefreshLayout get() = listView

/** "Swipe up to read" the selected book. */
val HomeBinding.swipeUpToRead: ShapeFrameLayout get() = nicknameContainer

/** The button that goes home. */
val HomeBinding.addLibrary: ShapeTextView get() = Search

// The selected recommendation: its name, intro (previewContent), read count and stars.
val HomeBinding.emptyText: TextView get() = coinLabel

val HomeBinding.nameText: TextView get() = dateText

val HomeBinding.countText: TextView get() = extraText

val HomeBinding.ratingBar: CustomerRatingBar get() = extraIndicator
