/*
 * Opens the book-info screen for its item when the view is tapped. It builds an ARouter route to
 * `/read/bookInfo` with the item's bookId as an int extra, using the StarRatingItemBinder's
 * context.
 */
package app.ui.bookshelf.item;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.model.BookSummary;

public final class BookItemOwnerClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is built, so a view rebound to another book needs a new listener.
     */
    public final BookSummary $item;
    public final StarRatingItemBinder this$0;

    public BookItemOwnerClickListener(BookSummary bookSummary, StarRatingItemBinder emailVerificationRequest) {
        this.$item = bookSummary;
        this.this$0 = emailVerificationRequest;
    }

    @Override
    public final void onClick(View v) {
        ARouter.getInstance().build("/read/bookInfo").withInt("bookId", this.$item.getBookId()).navigation(this.this$0.getContext());
    }
}
