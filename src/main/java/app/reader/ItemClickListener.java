/*
 * Opens the book-info route for the banner item selected in the owner when a pull-to-refresh
 * fires. It passes the item's book id and gives the navigation an arrival callback that wraps a
 * FinishActivityAction built from the owner.
 */
package app.reader;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.model.BookSummary;

import app.reader2.BookInfoActivity3;

import app.main.module.common.listener.ArrivalCallback;

public final class ItemClickListener implements OnRefreshListener {

    public final BookInfoActivity3 owner;

    // 构造函数，传入外部类实例
    public ItemClickListener(BookInfoActivity3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        BookInfoActivity3 bookInfoActivity3 = owner;
        // An index of -1 skips navigation entirely, so a refresh with nothing selected does
        // nothing here.
        if (bookInfoActivity3.selectIndex != -1) {
            // 1. 获取点击项数据
            BookSummary bookSummary = bookInfoActivity3.getBannerAdapter().getData(bookInfoActivity3.selectIndex);

            // 2. 路由跳转
            ARouter.getInstance()
                    .build("/read/bookInfo")
                    .withInt("bookId", bookSummary.getBookId())
                    .navigation(bookInfoActivity3, new ArrivalCallback(new FinishActivityAction(bookInfoActivity3)));
        }
    }
}
