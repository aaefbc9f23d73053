/*
 * Extension getters and one function that give the home page column code layout-specific names for
 * views that shared binding classes hold under generic names. Each getter reads the binding's
 * field on every access and stores nothing. trackRoute passes its four arguments to
 * EventTracker.build in the same order and returns whatever build returns.
 */
package homepage.column

import android.widget.TextView
import app.ui.binding.ListBaseBinding

/** The column grid's "more" button (layout home_item_view4). */
val ListBaseBinding.more: TextView get() = titleText

/** The book column rows' views (layouts home_item_view5 and home_item_view6). */
val app.ui.binding.ListHeaderBinding.recyclerView get() = itemList
val app.ui.binding.ListHeaderBinding.more get() = title
val app.ui.binding.ListHeaderBinding.emptyView get() = empty
/**
 * ListFooterBinding2 gets the same three names as ListHeaderBinding, mapped to the same field
 * names, so rows of either binding are addressed alike.
 */
val app.ui.binding.ListFooterBinding2.recyclerView get() = itemList
val app.ui.binding.ListFooterBinding2.more get() = title
val app.ui.binding.ListFooterBinding2.emptyView get() = empty

/** The discover rows' "more" buttons (layouts home_item_view7 and home_item_view8). */
val app.ui.binding.RecyclerListLayoutBinding.more get() = titleText
val app.ui.binding.ListLayoutBinding.more get() = titleView

/** The bottom navigation's tab icons (layout layout_home_bottom_navigation_new). */
val app.ui.binding.ImagePairBinding.discoverIcon get() = buttonIconLeft
val app.ui.binding.ImagePairBinding.libraryIcon get() = mainContentImage

/** The genre column's views (layout home_item_view_genres). */
val app.ui.binding.AbstractRecyclerBinding.leftIcon get() = roundedImage
val app.ui.binding.AbstractRecyclerBinding.hotIcon get() = imageView
val app.ui.binding.AbstractRecyclerBinding.more get() = titleText
val app.ui.binding.AbstractRecyclerBinding.leftLayout get() = shapeLayout

/** The route to [path], its click recorded (EventTracker.build). */
fun app.analytics.EventTracker.trackRoute(eventId: String, key: String?, value: String?, path: String) = build(eventId, key, value, path)
