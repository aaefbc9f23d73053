/*
 * Observer for a string value that the owning HistoryFragment reacts to by stopping its refresh
 * indicator and calling showErrorPage with two nulls and false; the emitted string is never read.
 */
package app.bookshelf.ui;

import androidx.lifecycle.Observer;

import activity.observer.BaseBindingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ClearKeywordObserver implements Observer {
    public final HistoryFragment owner;

    public ClearKeywordObserver(HistoryFragment historyFragment) {
        this.owner = historyFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HistoryFragment historyFragment = this.owner;
        String str = (String) obj;
        int i = HistoryFragment.initialPage;
        Intrinsics.checkNotNullParameter(historyFragment, "this$0");
        historyFragment.getBinding().refreshLayout.finishRefresh();
        // KeywordObserver makes this same call with true instead.
        historyFragment.showErrorPage(null, null, false);
    }
}
