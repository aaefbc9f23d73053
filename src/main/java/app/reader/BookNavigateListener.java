package app.reader;

import com.alibaba.android.arouter.launcher.ARouter;
import com.reader.module.databinding.BookBannerLayoutBinding;
import com.widget.banner.core.view.listener.OnItemClickListener;
import com.widget.banner.core.view.model.BookItem;

import app.reader2.BookInfoActivity2;
import app.model.BookSummary;

/**
 * Opens the book info screen for the currently selected banner item.
 */
public final class BookNavigateListener implements OnItemClickListener {
    public final BookInfoActivity2 owner;

    @Override
    public final void onItemClick(BookItem bookItem) {
        BookInfoActivity2 mOwner = this.owner;
        // A selectIndex of -1 means no selection, so clicks are ignored until an item is selected.
        if (mOwner.selectIndex != -1) {
            ((BookBannerLayoutBinding) mOwner.getBinding()).refreshLayout.finishRefresh();
            BookSummary data = (BookSummary) mOwner.getBannerAdapter().getData(mOwner.selectIndex);
            // The bookId extra is what the /read/bookInfo route reads to load the book.
            ARouter.getInstance().build("/read/bookInfo").withInt("bookId", data.getBookId()).navigation(mOwner);
        }
    }

    public BookNavigateListener(BookInfoActivity2 bookInfoActivity2) {
        this.owner = bookInfoActivity2;
    }
}
