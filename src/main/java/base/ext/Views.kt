package base.ext

import android.content.Context
import android.view.View
import core.AppContext

/** Sets the view's padding. */
fun View.applyPadding(left: Int, top: Int, right: Int, bottom: Int) = setPadding(left, top, right, bottom)

/** The application's context. */
val appContext: Context get() = AppContext.instance
