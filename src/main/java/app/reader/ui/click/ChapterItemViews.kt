/*
 * Both getters return the row binding's own fields: the lock is iconView and the title is
 * titleText.
 */
package app.reader.ui.click

import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.BaseItemBinding

// The catalogue row's (layout_book_episodes_item) names for its views.

val BaseItemBinding.lock: ImageView get() = iconView

val BaseItemBinding.title: TextView get() = titleText
