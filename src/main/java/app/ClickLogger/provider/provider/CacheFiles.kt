/*
 * Resolves a path string to a File and deletes a file or directory, both through blankj FileUtils,
 * and aliases the app's Logger and SharedPrefsHelper into this package.
 */
package app.ClickLogger.provider.provider

import com.blankj.utilcode.util.FileUtils
import java.io.File

/** File look-up and folder deletion for the log upload (blankj FileUtils). */
object CacheFiles {
    fun getFile(path: String?): File? = FileUtils.getFileByPath(path)

    fun deleteDir(dir: File?): Boolean = FileUtils.delete(dir)
}

typealias Logger = app.ClickLogger.databinding.databinding.Logger

typealias SharedPrefsHelper = app.ClickLogger.databinding.databinding.SharedPrefsHelper
