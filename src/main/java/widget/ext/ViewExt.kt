/*
 * Top-level forwarders for the AppContext context, dp conversion and visibility, adding no logic
 * of their own.
 */
package widget.ext

import android.content.Context
import android.view.View
import common.ext.dp as dpOf
import core.AppContext
import core.ext.setVisible as show

fun appContext(): Context = AppContext.context

fun dp(value: Float): Int = value.dpOf

fun View.setVisible(visible: Boolean) = show(visible)
