package app.discover.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.model.BookSummary;

/**
 * Opens the book info screen for one summary; the view model is held only to supply the context
 * that ARouter navigates from.
 */
public final class BookInfoClickListener4 implements View.OnClickListener {
    public final BookSummary item;

    public final CacheViewModel adapter;

    public BookInfoClickListener4(BookSummary bookSummary, CacheViewModel bookItemAdapter) {
        item = bookSummary;
        adapter = bookItemAdapter;
    }

    @Override
    public final void onClick(View it) {
        ARouter
                .getInstance()
                .build("/read/bookInfo")
                .withInt("bookId", item.getBookId())
                .navigation(adapter.getContext());
    }
}
