/*
 * Pixel conversion, visibility, click and web-page helpers. Every dp helper uses the system
 * display density.
 */
package common.ext

import android.content.res.Resources
import android.view.View
import app.common.ext.setDebouncedClick
import com.alibaba.android.arouter.launcher.ARouter

/** dp to px, rounded. */
val Int.dp: Int get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Adding 0.5 before truncating rounds to the nearest value: 2.5 dp at density 3 is 7.5 + 0.5,
 * which gives 8 px.
 */
val Float.dp: Int get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Int.dp(): Int = dp

fun dp(value: Float): Int = value.dp

/**
 * Not rounded, so fractional pixels are kept for drawing.
 */
val Float.dpF: Float get() = this * Resources.getSystem().displayMetrics.density

fun dpToPx(dp: Int): Int = dp.dp

/** Shows the view, or hides it without keeping its space. */
fun View.visible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * A plain listener with no debounce, unlike onClickDebounce.
 */
fun View.click(onClick: (View) -> Unit) = setOnClickListener(onClick)

fun dp2px(dp: Float): Int = dp.dp

/** A click within [interval] ms of the last one handled is dropped. */
fun View.onClickDebounce(interval: Long = 500L, block: View.OnClickListener) = setDebouncedClick(interval, block)

/**
 * The same listener instance is set on every view in the list.
 */
fun List<View>.onClickDebounce(interval: Long = 500L, block: View.OnClickListener) = forEach { it.onClickDebounce(interval, block) }

/** Opens [url] in the app's web page (route /profile/web). */
fun openWeb(url: String, title: String = "") {
    ARouter.getInstance().build("/profile/web").withString("web_url", url).withString("web_title", title).navigation()
}

fun dpFloat(dp: Float): Float = dp.dpF
