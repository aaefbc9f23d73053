/*
 * Runs on each observed list-state update for the pass card history fragment. It stops any running
 * pull-to-refresh or load-more animation, then shows the error page when the adapter holds no
 * rows.
 */
package app.bookshelf.history.ui;

import androidx.lifecycle.Observer;

import activity.observer.BaseBindingFragment;

public final class ListStateObserver implements Observer {
    public final PassCardHistoryFragment fragment;

    public ListStateObserver(PassCardHistoryFragment passCardHistoryFragment) {
        fragment = passCardHistoryFragment;
    }

    @Override
    public final void onChanged(Object o) {
        PassCardHistoryFragment passCardHistoryFragment = fragment;
        String s = (String) o;
        // Each finish call is guarded by its own state check, so an update ends whichever
        // operation is running and leaves the other alone.
        if (passCardHistoryFragment.getBinding().refreshLayout.isRefreshing()) {
            passCardHistoryFragment.getBinding().refreshLayout.finishRefresh();
        }
        if (passCardHistoryFragment.getBinding().refreshLayout.isLoading()) {
            passCardHistoryFragment.getBinding().refreshLayout.finishLoadMore();
        }
        if (passCardHistoryFragment.getAdapter().getData().isEmpty()) {
            passCardHistoryFragment.showErrorPage(null, null, false);
        }
    }
}
