/*
 * Gives the app's private files directory, from the context held by core.AppContext.
 */
package app.ClickLogger.util

import core.AppContext
import java.io.File

/** Where the app keeps what it downloads: its images are under drawable/ here. */
object StorageDirs {
    fun getRootDir(): File = AppContext.instance.filesDir
}
