/*
 * Two plain aliases; they add no code or state.
 */
package app.reader.main.databinding

/** The discover rows' bindings (layouts home_item_view7 and home_item_view8). */
typealias ItemView7Binding = app.ui.binding.RecyclerListLayoutBinding
typealias ItemView8Binding = app.ui.binding.ListLayoutBinding
