/*
 * Observer for a string value that the owning HistoryFragment reacts to by finishing its refresh
 * and calling showErrorPage with two nulls and true; the string itself is never read.
 */
package app.bookshelf.ui;

import androidx.lifecycle.Observer;

import activity.observer.BaseBindingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class KeywordObserver implements Observer {
    public final HistoryFragment owner;

    public KeywordObserver(HistoryFragment historyFragment) {
        this.owner = historyFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HistoryFragment historyFragment = this.owner;
        String str = (String) obj;
        int i = HistoryFragment.initialPage;
        Intrinsics.checkNotNullParameter(historyFragment, "this$0");
        historyFragment.getBinding().refreshLayout.finishRefresh();
        // ClearKeywordObserver is identical except that it passes false here.
        historyFragment.showErrorPage(null, null, true);
    }
}
