/*
 * Opens the book-info screen through ARouter for the search result at a fixed position, sending
 * its parsed id as the int extra bookId.
 */
package app.reader.list.book.open;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.text.StringsKt;

public final class BookOpenListener implements View.OnClickListener {
    public final SearchResultAdapter adapter;
    public final int position;

    public BookOpenListener(SearchResultAdapter searchResultAdapter, int i) {
        this.adapter = searchResultAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        SearchResultAdapter searchResultAdapter = this.adapter;
        int i = this.position;
        Postcard postcard = ARouter.getInstance().build("/read/bookInfo");
        // The book is looked up at click time, not when the listener is built, so the position
        // must still be in range for adapter.books then, and a shifted list opens whichever book
        // sits there now.
        Integer bookId = StringsKt.toIntOrNull(searchResultAdapter.books.get(i).getBookId());
        // An id that does not parse as an int is sent as 0.
        postcard.withInt("bookId", bookId == null ? 0 : bookId.intValue()).navigation(searchResultAdapter.getContext());
    }
}
