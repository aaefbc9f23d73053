/*
 * Applies a confirmed scroll speed in three steps. It stores the speed in the in-memory reader
 * config and under "scrollSpeed" in shared preferences, then enables auto reading for the reader's
 * current book.
 */
package app.bookdialog

import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.menu.PageRecyclerView
import app.reader.config.ReaderConfig

class SpeedChangeListener(
    private val reader: PageRecyclerView,
) : (Int) -> Unit {
    override fun invoke(speed: Int) {
        ReaderConfig.ReaderConfigHolder.instance.scrollSpeed = speed
        SharedPrefsHelper.getInstance().putInt("scrollSpeed", speed)
        reader.setAutoReadEnabled(reader.mBookId, true)
    }
}
