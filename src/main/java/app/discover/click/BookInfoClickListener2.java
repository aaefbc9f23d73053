package app.discover.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.model.BookSummary;

/**
 * Opens the book info screen for one summary; the provider is held only to supply the
 * navigation context.
 */
public final class BookInfoClickListener2 implements View.OnClickListener {
    public final BookSummary item;

    public final RankBookProvider adapter;

    public BookInfoClickListener2(BookSummary bookSummary,RankBookProvider bookItemAdapter) {
        item=bookSummary;
        adapter=bookItemAdapter;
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
