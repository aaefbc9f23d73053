/*
 * Handles the result of an add-to-library request: on success it posts the book id on the
 * ADD_TO_LIBRARY bus, marks the book shelved and relabels the add button; failure does nothing.
 */
package app.reader

import android.widget.TextView
import app.reader2.BookInfoActivity2
import com.jeremyliao.liveeventbus.LiveEventBus
import app.model.AwardInfo as AddBookResponse
import app.reader2.addButton
import com.dalvidor.stories.R

internal class AddToLibraryHandler(val activity: BookInfoActivity2) : Function2<Boolean, AddBookResponse?, Unit> {
    override fun invoke(p1: Boolean, p2: AddBookResponse?) {
        if (p1) {
            LiveEventBus.get<Pair<Int, Boolean>>("ADD_TO_LIBRARY").post(Pair(activity.bookId, true))
            activity.onBookshelf = true;
            val button: TextView = activity.mBinding.addButton;
            // onBookshelf was set just above, so this always picks add_bookshelf.
            var str: String = activity.getString(if (activity.onBookshelf)R.string.add_bookshelf else  R.string.btn_add_book_shelf);
            button.setText(str);
        }
    }

}
