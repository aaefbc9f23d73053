/*
 * Gives the application object and writes files into a zip stream recursively.
 */
package common.util

import android.app.Application
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileFilter
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

fun getApp(): Application = Utils.getApp()

/**
 * Writes this file, or every file under this folder, to [zos] as entries under [base] ("" for the
 * top), keeping the folder layout; [filter], when given, picks the files taken.
 */
fun File.zip(base: String, zos: ZipOutputStream, filter: FileFilter?) {
    // Example: base "logs" and a file a.txt give the entry "logs/a.txt". Folders only add to the
    // path and get no entry of their own.
    val name = if (base.isEmpty()) name else base + "/" + name
    if (isDirectory) {
        // Folders always pass the filter so their files can still be checked. A null listing adds
        // nothing.
        listFiles()?.forEach { if (it.isDirectory || filter == null || filter.accept(it)) it.zip(name, zos, filter) }
        return
    }
    zos.putNextEntry(ZipEntry(name))
    inputStream().use { it.copyTo(zos) }
    zos.closeEntry()
}
