/*
 * Each function forwards one call with its arguments unchanged, so the detail page can reach the
 * database, the read-history DAO and view helpers under the names it uses.
 */
package app.reader2

import android.view.View
import app.common.ext.setDebouncedClick
import app.db.history.ReadHistoryDao
import app.util.ActivityTracker
import com.dalvidor.stories.common.db.AppDataBase
import common.ext.dp

// The detail page's (BookInfoActivity) names for members that stand under other names.

/** The read-history table, which the detail page reads the book's progress from. */
fun AppDataBase.getOrderDao(): ReadHistoryDao = readHistoryDao()

/** The book's read record (the DAO's query is by bookId). */
fun ReadHistoryDao.findByBookId(bookId: Int) = getRecord(bookId)

/**
 * Converts with common.ext's dp, the same conversion LayoutConfig uses for the page footer.
 */
fun ActivityTracker.dp2px(value: Int) = value.dp

/** A click handler that ignores repeat taps, as the app's other single clicks. */
fun ActivityTracker.setSingleClick(view: View, onClick: (View) -> Unit) = view.setDebouncedClick(onClick = onClick)
