/*
 * Names log files from the given time's date in GMT+8, the app name, the account nickname and the
 * user id, joined by dashes and ending in .txt; index is ignored and naming is always enabled.
 */
package app.web2app.provider

import app.common.util.ActivityTracker
import app.log.LogFileNameProvider
import app.profile.provider.UserInfoProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class LogFileNameFactory : LogFileNameProvider {

    /**
     * Kept per thread because SimpleDateFormat is not thread-safe.
     */
    @JvmField
    val dateFormat = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        }
    }

    override fun buildFileName(index: Int, time: Long): String {
        val format = dateFormat.get()?.apply {
            timeZone = TimeZone.getTimeZone("GMT+8:00")
        }
        // With no account info, both of the last two parts become the text "null".
        return format?.format(Date(time)) + "--" + ActivityTracker.appName() + "--" +
                UserInfoProvider.instance.getAccountInfo()?.nickname + "---" +
                UserInfoProvider.instance.getAccountInfo()?.userId + ".txt"
    }

    override fun isEnabled(): Boolean {
        return true
    }
}
