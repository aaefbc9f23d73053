/*
 * Opens the book-info screen through ARouter for one bookshelf book, passing its id as the int
 * extra bookId and navigating from the adapter's context.
 */
package app.reader.list.book.item;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.text.StringsKt;
import app.model.BookshelfBook;

public final class BookItemListener implements View.OnClickListener {
    public final BookshelfBook book;
    public final BookCardAdapter adapter;

    public BookItemListener(BookshelfBook bookshelfBook, BookCardAdapter bookshelfAdapter) {
        this.book = bookshelfBook;
        this.adapter = bookshelfAdapter;
    }

    @Override
    public final void onClick(View view) {
        BookshelfBook bookshelfBook = this.book;
        BookCardAdapter bookshelfAdapter = this.adapter;
        Postcard postcard = ARouter.getInstance().build("/read/bookInfo");
        // The id is text; toIntOrNull gives null for text that is not a valid int, which is then
        // sent as 0, e.g. "42" becomes 42 but "abc" becomes 0.
        Integer bookId = StringsKt.toIntOrNull(bookshelfBook.getBookId());
        postcard.withInt("bookId", bookId == null ? 0 : bookId.intValue()).navigation(bookshelfAdapter.getContext());
    }
}
