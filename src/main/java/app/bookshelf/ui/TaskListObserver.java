/*
 * Each page result arrives as a Pair of an item list and a has-more flag. The observer stops
 * whichever refresh or load-more animation is running, sets whether more pages may load, and then
 * shows either the state page or the items.
 */
package app.bookshelf.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import activity.observer.BaseBindingFragment;
import kotlin.Pair;

public final class TaskListObserver implements Observer {
    public final /* synthetic */ HistoryFragment owner;

    public TaskListObserver(HistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        final HistoryFragment fragment = this.owner;
        Pair taskListResult = (Pair) obj;
        int i = HistoryFragment.initialPage;
        // Each finish call is guarded, so only an animation that is actually running is ended.
        if (fragment.getMBinding().refreshLayout.isRefreshing()) {
            fragment.getMBinding().refreshLayout.finishRefresh();
        }
        if (fragment.getMBinding().refreshLayout.isLoading()) {
            fragment.getMBinding().refreshLayout.finishLoadMore();
        }
        List list = (List) taskListResult.getFirst();
        boolean hasMore = (Boolean) taskListResult.getSecond();
        // Passing the flag straight through turns load-more off once a page reports false.
        fragment.getMBinding().refreshLayout.setEnableLoadMore(hasMore);
        // An empty list calls showStatePage with all-null arguments, while a non-empty one calls
        // showEmptyPage before the items go to the adapter.
        if (list.isEmpty()) {
            fragment.showStatePage(null, null, null);
        } else {
            fragment.showEmptyPage();
            // The adapter receives a new ArrayList copy, not the observed list itself.
            fragment.getAdapter().setList(new ArrayList(list));
        }
    }
}
