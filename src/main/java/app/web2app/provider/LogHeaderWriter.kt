/*
 * Writes a header block for a log file, framed by marker lines and labelled in Chinese, giving
 * device maker, model, OS release, SDK level, app name, version name, version code and a fixed
 * channel value. The text is built with StringUtils and handed to the inherited write rather than
 * written to the file argument directly.
 */
package app.web2app.provider

import android.os.Build
import app.common.util.ActivityTracker
import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils
import app.log.HeaderWriter
import java.io.File

class LogHeaderWriter : HeaderWriter() {

    override fun writeHeader(file: File) {
        val logPaths = LogPaths
        val head = StringUtils.startBuilder("\n")
                .append("*************** Log Head ***************").append("\n")
                .append("设备厂商          ").append("：").append(Build.MANUFACTURER).append("\n")
                .append("设备型号          ").append("：").append(Build.MODEL).append("\n")
                .append("系统版本          ").append("：").append(Build.VERSION.RELEASE).append("\n")
                .append("Android SDK 版本 ").append("：").append(Build.VERSION.SDK_INT).append("\n")
                .append("App 名称         ").append("：").append(ActivityTracker.appName()).append("\n")
                .append("App 版本         ").append("：").append(ActivityTracker.appVersion()).append("\n")
                .append("App 版本号       ").append("：").append(ActivityTracker.appVersionCode()).append("\n")
                .append("App 渠道         ").append("：").append("sampleapp").append("\n")
                .append("*************** Log Head ***************").append("\n\n")
                .toString()
        // write comes from HeaderWriter, and the trailing blank line separates the header from
        // what follows it.
        write(head)
    }
}
