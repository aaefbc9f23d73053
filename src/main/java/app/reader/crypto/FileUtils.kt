/*
 * Removes files and directory trees and creates empty files. deleteRecursive and
 * deleteWithChildren both remove children before their directory, but deleteWithChildren deletes
 * each entry through renameAndDelete and returns a success flag. createFile makes sure the
 * directory exists, replaces any file already at the path, then returns a File for it.
 */
package app.reader.crypto

import com.blankj.utilcode.util.FileUtils as AdjustEventType
import java.io.File
import java.io.IOException

object FileUtils {
    /**
     * Calls share the FileUtils object lock, which is reentrant, so the recursive calls below do
     * not block.
     */
    @Synchronized
    fun deleteRecursive(path: String) {
        val file = File(path)
        if (!file.exists()) {
            return
        }
        if (file.isDirectory) {
            val files = file.listFiles()
            if (files != null) {
                for (f in files) {
                    deleteRecursive(f.path)
                }
            }
        }
        file.delete()
    }

    fun deleteWithChildren(target: File, removeSelf: Boolean): Boolean {
        var deleted: Boolean
        if (target.isFile) {
            deleted = renameAndDelete(target)
        } else {
            // A null listing gives false, and nothing is deleted.
            val children = target.listFiles() ?: return false
            var childrenDeleted = false
            if (children.isEmpty()) {
                if (removeSelf && renameAndDelete(target)) {
                    childrenDeleted = true
                }
            } else {
                for (child in children) {
                    val childResult = deleteWithChildren(child, removeSelf)
                    // Each child overwrites childrenDeleted, so it ends up holding only the last
                    // child's result.
                    childrenDeleted = if (child.exists()) renameAndDelete(child) else childResult
                }
            }
            // With removeSelf, the children's results are ignored.
            deleted = if (removeSelf) renameAndDelete(target) else childrenDeleted
        }
        return deleted
    }

    // Renames the file to a timestamped path, then deletes the renamed file.
    fun renameAndDelete(file: File): Boolean {
        // The timestamp is appended directly, so "b.txt" becomes "b.txt1234".
        val renamed = File(file.absolutePath + System.currentTimeMillis())
        file.renameTo(renamed)
        // The rename result is ignored; if the rename fails, the renamed path does not exist and
        // this returns false.
        return renamed.delete()
    }

    fun createFile(dir: String, name: String): File {
        val dirFile = AdjustEventType.getFileByPath(dir)
        AdjustEventType.createOrExistsDir(dirFile)
        val file = AdjustEventType.getFileByPath("$dir/$name")
        // If the existing file cannot be deleted, no new file is created.
        if (file != null && (!file.exists() || file.delete()) && AdjustEventType.createOrExistsDir(file.parentFile)) {
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // A File is returned even when creation failed.
        return File("$dir/$name")
    }
}
