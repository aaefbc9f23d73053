/*
 * Turns a pull-to-refresh into opening the reader: the refresh indicator is closed at once, then a
 * ReadClickRunnable runs 200 ms later, posted on the owner's refresh layout.
 */
package app.reader;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.reader2.BookInfoActivity;

public final class RefreshListener implements OnRefreshListener {

    public final BookInfoActivity owner;

    public RefreshListener(BookInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        ((SmartRefreshLayout) it).finishRefresh();
        // The delay is posted to the view, so the runnable runs on that view's thread after the
        // refresh has been finished.
        owner.getBinding().refreshLayout.postDelayed(new ReadClickRunnable(owner), 200L);
    }
}
