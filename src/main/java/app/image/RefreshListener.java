/*
 * Turns a Kotlin no-argument function into the refresh widget's refresh callback, so each refresh
 * event runs the stored action.
 */
package app.image;

import app.widget.refresh.FennoLin.FennoLin.CacheAdapter.OnRefreshListener;
import app.widget.refresh.FennoLin.FennoLin.FennoLin.LoadMoreState;
import kotlin.jvm.functions.Function0;

public final class RefreshListener implements OnRefreshListener {
    public final Function0<?> refreshAction;

    public RefreshListener(Function0<?> fragmentResultAction) {
        this.refreshAction = fragmentResultAction;
    }

    @Override
    public final void onRefresh(LoadMoreState loadMoreState) {
        Function0<?> fragmentResultAction = this.refreshAction;
        // The state passed in is not consulted and the action's result is dropped.
        fragmentResultAction.invoke();
    }
}
