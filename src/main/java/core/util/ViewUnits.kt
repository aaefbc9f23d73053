package core.util

import android.view.View
import common.ext.dp as dpOf
import app.util.setMargins as marginsOf

/** [this] dp in pixels (common.ext.dp), as the payment-way strip's items use it. */
fun Int.dp(): Int = dpOf()

/** The view's margins in pixels (app.util.setMargins). */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) = marginsOf(left, top, right, bottom)
