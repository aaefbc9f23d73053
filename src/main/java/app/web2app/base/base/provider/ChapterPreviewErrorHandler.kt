package app.web2app.base.base.provider

import app.utils.base.lazyValue
import app.profile.provider.UserInfoProvider
import core.AppContext
import java.io.File
import java.util.Date
import java.util.TimeZone

object ChapterPreviewErrorHandler {
  // directory path of the log files
  val logPath: String by lazyValue {
    // Resolves to filesDir/log/log and is built once, on first use.
    AppContext.instance.filesDir.toString() + File.separator + "log" + File.separator + "log"
  }

  /**
   * Path of the zip file: GMT+8 formatted time, the timestamp and the user id.
   */
  @JvmStatic
  val zipFileName: String by lazyValue {
    // The formatter comes per thread, and its time zone is set before each use.
    val local = GmtDateFormatThreadLocal()
    val currentTimeMillis = System.currentTimeMillis()
    val format = local.get()
    format?.timeZone = TimeZone.getTimeZone("GMT+8:00")
    // The name is computed once, so every read returns the first access's time. A null account
    // makes the name end in "null.zip".
    AppContext.instance.filesDir.toString() + File.separator + "log" + File.separator + "zip" + File.separator +
      format?.format(Date(currentTimeMillis)) + "--" + currentTimeMillis + "--" +
      UserInfoProvider.getAccountInfo()?.userId + ".zip"
  }
}
