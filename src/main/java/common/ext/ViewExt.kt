package common.ext

import android.content.res.Resources
import android.view.View

/** dp to px, rounded. */
val Int.dp: Int get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Float.dp: Int get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Int.dp(): Int = dp

val Float.dpF: Float get() = this * Resources.getSystem().displayMetrics.density

fun dpToPx(dp: Int): Int = dp.dp

/** Shows the view, or hides it without keeping its space. */
fun View.visible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.click(onClick: (View) -> Unit) = setOnClickListener(onClick)

fun dp2px(dp: Float): Int = dp.dp
