/*
 * Turns a pull-to-refresh on BookInfoActivity2 into navigation: the gesture opens the book-info
 * route for the banner item at selectIndex.
 */
package app.reader;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.reader2.BookInfoActivity2;
import app.model.BookSummary;

public final class BookNavigateListener implements OnRefreshListener {
    public final BookInfoActivity2 owner;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        BookInfoActivity2 mOwner = this.owner;
        // The refresh indicator is closed first, so it stops even when nothing is selected and no
        // navigation follows.
        mOwner.getBinding().refreshLayout.finishRefresh();
        // A selectIndex of -1 means no selection, so pulls open nothing until an item is selected.
        if (mOwner.selectIndex != -1) {
            BookSummary data = mOwner.getBannerAdapter().getData(mOwner.selectIndex);
            // Only the book id is passed, as the int extra bookId; SimilarBookClickListener uses
            // the same route.
            ARouter.getInstance().build("/read/bookInfo").withInt("bookId", data.getBookId()).navigation(mOwner);
        }
    }

    public BookNavigateListener(BookInfoActivity2 bookInfoActivity2) {
        this.owner = bookInfoActivity2;
    }
}
