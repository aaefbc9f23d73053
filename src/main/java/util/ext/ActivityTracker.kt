package util.ext

import android.content.Context
import android.view.View

/** The app's helpers (app.util.ActivityTracker) under the name the login screens' listeners import. */
object ActivityTracker {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = app.util.ActivityTracker.setVisible(view, visible)

    @JvmStatic
    fun setPadding(view: View, left: Int, top: Int, right: Int, bottom: Int) =
        app.util.ActivityTracker.setPadding(view, left, top, right, bottom)

    @JvmStatic
    fun dp(value: Int): Int = app.util.ActivityTracker.dp(value)

    /** Opens a mail app addressed to [email], as the verification-mail page's "open mail" does. */
    @JvmStatic
    fun resendEmail(context: Context, email: String?) = app.util.ActivityTracker.sendEmail(context, email)
}
