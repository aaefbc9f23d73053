/*
 * Applies each PageResult from PassCardHistoryFragment's view model to its list. A refresh result
 * replaces the adapter data and ends the refresh animation, while any other result appends its
 * page. Load-more is then closed, marked as exhausted when hasMore is false. Finally the fragment
 * picks a page by whether the adapter holds any data.
 */
package app.bookshelf.history.ui;

import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.model.PageResult;

import activity.observer.BaseBindingFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class PageDataObserver implements Observer {
    public final PassCardHistoryFragment fragment;

    public PageDataObserver(PassCardHistoryFragment passCardHistoryFragment) {
        this.fragment = passCardHistoryFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PassCardHistoryFragment fragment = this.fragment;
        PageResult pageResult = (PageResult) obj;
        int i = PassCardHistoryFragment.ZERO_INDEX;
        BaseQuickAdapter adapter = fragment.getAdapter();
        SmartRefreshLayout smartRefreshLayout = fragment.getBinding().refreshLayout;
        if (pageResult.isRefresh()) {
            adapter.setList(pageResult.getPageData());
            smartRefreshLayout.finishRefresh();
        } else {
            adapter.addData(pageResult.getPageData());
        }
        if (pageResult.hasMore()) {
            smartRefreshLayout.finishLoadMore();
            // Clearing the no-more-data flag matters after a refresh that follows an exhausted
            // list, so load-more works again.
            smartRefreshLayout.setNoMoreData(false);
        } else {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The check looks at the adapter's full data after the update, not just this page, so an
        // empty appended page after earlier pages does not count as empty.
        if (fragment.getAdapter().getData().isEmpty()) {
            fragment.showStatePage(null, null, null);
        } else {
            fragment.showEmptyPage();
        }
    }
}
