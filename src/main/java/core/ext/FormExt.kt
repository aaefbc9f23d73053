package core.ext

import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import app.util.setMargins as setMarginsPx
import common.ext.dp as toPx

/** [value] dp in pixels. */
fun dp(value: Int): Int = value.toPx

/** Sets the view's margins in px, when its layout params take margins. */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) = setMarginsPx(left, top, right, bottom)

/** Runs [block] with the field's text after each change. */
fun TextView.addTextChanged(block: (String) -> Unit) = doAfterTextChanged { block(it?.toString() ?: "") }
