/*
 * Opens the book-info screen when a bookshelf item is tapped. It routes through ARouter to
 * `/read/bookInfo`, passes the item's bookId as an int extra, and navigates with the context of
 * the binder it holds.
 */
package app.ui.bookshelf.item;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.model.BookSummary;

public final class BookItemClickListener implements View.OnClickListener {
    public final BookSummary $item;
    public final RankedRatingItemBinder this$0;

    public BookItemClickListener(BookSummary bookSummary, RankedRatingItemBinder cacheAdapter) {
        this.$item = bookSummary;
        this.this$0 = cacheAdapter;
    }

    @Override
    public final void onClick(View v) {
        ARouter.getInstance().build("/read/bookInfo").withInt("bookId", this.$item.getBookId()).navigation(this.this$0.getContext());
    }
}
