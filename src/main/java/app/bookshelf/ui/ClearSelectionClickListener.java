/*
 * Click handler that sets the owning HistoryFragment's isLoadingMore LiveData to false, so
 * anything observing that value reacts; the clicked view is not used.
 */
package app.bookshelf.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClearSelectionClickListener implements View.OnClickListener {
    public final HistoryFragment owner;

    public ClearSelectionClickListener(HistoryFragment historyFragment) {
        this.owner = historyFragment;
    }

    @Override
    public final void onClick(View view) {
        HistoryFragment historyFragment = this.owner;
        int i = HistoryFragment.initialPage;
        // Throws if the owner reference is null, so the listener needs a non-null fragment.
        Intrinsics.checkNotNullParameter(historyFragment, "this$0");
        historyFragment.getViewModel4().isLoadingMore().setValue(Boolean.FALSE);
    }
}
