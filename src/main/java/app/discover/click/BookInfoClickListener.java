/*
 * Opens the book info route for one book summary on click, passing its id as the integer extra;
 * the adapter is used only to supply the context for navigation.
 */
package app.discover.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.model.BookSummary;

public final class BookInfoClickListener implements View.OnClickListener {
    public final BookSummary item;

    public final BookItemAdapter adapter;

    public BookInfoClickListener(BookSummary bookSummary,BookItemAdapter bookItemAdapter) {
        item=bookSummary;
        adapter=bookItemAdapter;
    }

    @Override
    public final void onClick(View it) {
        // The id is read from the summary when the click happens, not when the listener is built.
        ARouter
                .getInstance()
                .build("/read/bookInfo")
                .withInt("bookId", item.getBookId())
                .navigation(adapter.getContext());
    }
}
