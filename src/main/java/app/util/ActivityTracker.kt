package app.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.content.res.Configuration
import androidx.core.os.ConfigurationCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import common.ext.dp
import core.ext.addTextChanged
import core.ext.setVisible

/** The application and its open activities. */
object ActivityTracker {
    /** The activity on top, else the application. */
    @JvmStatic
    fun currentActivity(): Context = ActivityUtils.getTopActivity() ?: Utils.getApp()

    /** The application; LY reads it under this name in Application.onCreate, before any activity is open. */
    @JvmStatic
    val currentActivity: Application
        get() = Utils.getApp()

    @JvmStatic
    fun getApp(): Application = Utils.getApp()

    /** The activity on top, else the application, for callers that start activities or read services. */
    @JvmStatic
    fun getContext(): Context = currentActivity()

    /** The activity on top; callers use it only while one is open. */
    @JvmStatic
    val topActivity: Activity
        get() = ActivityUtils.getTopActivity()

    @JvmStatic
    fun appName(): String = AppUtils.getAppName()

    @JvmStatic
    fun appVersion(): String = AppUtils.getAppVersionName()

    @JvmStatic
    fun appVersionCode(): Int = AppUtils.getAppVersionCode()

    @JvmStatic
    fun getLocale(configuration: Configuration) = ConfigurationCompat.getLocales(configuration)[0]!!

    /** Whether an activity of this class is open. */
    @JvmStatic
    fun isOpened(clz: Class<out Activity>): Boolean = ActivityUtils.isActivityExistsInStack(clz)

    @JvmStatic
    fun finishActivity(clz: Class<out Activity>) = ActivityUtils.finishActivity(clz)

    @JvmStatic
    fun finishAll() = ActivityUtils.finishAllActivities()

    /** Opens a mail app addressed to [email]. */
    @JvmStatic
    fun sendEmail(context: Context, email: String?) =
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${email.orEmpty()}")))

    /** Sets the view's padding in pixels. */
    @JvmStatic
    fun setPadding(view: View, left: Int, top: Int, right: Int, bottom: Int) = view.setPadding(left, top, right, bottom)

    /** [value] dp in pixels. */
    @JvmStatic
    fun dp(value: Int): Int = value.dp

    /** Calls [watcher] on the field's text changes. */
    @JvmStatic
    fun addTextWatcher(view: TextView, watcher: TextWatcher) = view.addTextChangedListener(watcher)

    /** Shows the view, or hides it (gone). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
    /** The app's name, as the email login page greets the user with it. */
    @JvmStatic
    val userName: String
        get() = appName()

    /** Finishes the open activities of this class, as the login screens close one another. */
    @JvmStatic
    fun closeActivity(clz: Class<out Activity>) = finishActivity(clz)

    @JvmStatic
    fun setViewVisible(view: View, visible: Boolean) = view.setVisible(visible)

    /** Sets the view's margins in pixels. */
    @JvmStatic
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) = view.setMargins(left, top, right, bottom)

    /** Runs [block] with the field's text after each change. */
    @JvmStatic
    fun addTextChanged(view: TextView, block: (String) -> Unit) = view.addTextChanged(block)
}
