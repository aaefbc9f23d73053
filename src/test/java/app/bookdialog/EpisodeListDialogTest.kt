/*
 * Shows EpisodeListDialog on a bare Robolectric activity with chapters 1 to 3, then checks which
 * chapter sits in the list's first row after each sort tap. firstRow runs pending main looper
 * work, then measures and lays out the RecyclerView by hand so that its rows become children; the
 * first child's first TextView holds the chapter name.
 */
package app.bookdialog

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.ChapterUnlock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The detail page's catalogue: the sort button flips the chapter order. */
@RunWith(RobolectricTestRunner::class)
class EpisodeListDialogTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity.
     */
    private val host = Robolectric.buildActivity(Activity::class.java).setup()

    /** The activity goes, so the app's list of open activities does not keep it for later tests. */
    @After fun close() {
        host.destroy()
    }

    private fun RecyclerView.firstRow(): String {
        shadowOf(Looper.getMainLooper()).idle()
        // measure(0, 0) passes unspecified specs, and layout then gives a 480 by 2000 box, so the
        // rows are bound as child views.
        measure(0, 0)
        layout(0, 0, 480, 2000)
        val row = getChildAt(0) as android.view.ViewGroup
        return (row.getChildAt(0) as TextView).text.toString()
    }

    @Test fun sortButtonFlipsTheOrder() {
        val dialog = EpisodeListDialog(host.get())
        dialog.show((1..3).map { ChapterUnlock(bookId = 1, chapter = it, name = "Chapter $it") })
        assertEquals("Chapter 1", dialog.mBinding.itemList.firstRow())
        SortToggleClickListener(dialog).onClick(dialog.mBinding.asc)
        assertEquals("Chapter 3", dialog.mBinding.itemList.firstRow())
        // A second tap brings back ascending order.
        SortToggleClickListener(dialog).onClick(dialog.mBinding.asc)
        assertEquals("Chapter 1", dialog.mBinding.itemList.firstRow())
        dialog.dismiss()
    }
}
