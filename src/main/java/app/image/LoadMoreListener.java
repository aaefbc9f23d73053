/*
 * Turns a Kotlin no-argument function into the refresh widget's load-more callback, so each
 * load-more event runs the stored action.
 */
package app.image;

import app.widget.refresh.FennoLin.FennoLin.CacheAdapter.AnalyticsTracker;
import app.widget.refresh.FennoLin.FennoLin.FennoLin.LoadMoreState;
import kotlin.jvm.functions.Function0;

public final class LoadMoreListener implements AnalyticsTracker {
    public final Function0<?> loadMoreAction;

    public LoadMoreListener(Function0<?> fragmentResultAction) {
        this.loadMoreAction = fragmentResultAction;
    }

    @Override
    public final void onLoadMore(LoadMoreState loadMoreState) {
        Function0<?> fragmentResultAction = this.loadMoreAction;
        // The LoadMoreState argument is ignored and whatever the function returns is discarded.
        fragmentResultAction.invoke();
    }
}
