/*
 * Wrappers for Java: getApplication returns blankj's Utils.getApp, and dpToPx converts through
 * common.ext.dp, giving whole pixels.
 */
package base.util

import android.app.Application
import com.blankj.utilcode.util.Utils
import common.ext.dp

/** The application and dp sizes, as the reader's views (LayoutView, ProgressHintView) ask for them. */
object AppUtils {
    @JvmStatic
    fun getApplication(): Application = Utils.getApp()

    @JvmStatic
    fun dpToPx(dp: Float): Int = dp.dp
}
