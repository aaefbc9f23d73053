/*
 * Updates the owning HistoryFragment's bulk-action bar whenever the selected-item count changes.
 * The delete-all button is enabled and opaque only for a positive count, and the select-all label
 * follows the adapter.
 */
package app.bookshelf.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SelectCountObserver implements Observer {
    public final HistoryFragment owner;

    public SelectCountObserver(HistoryFragment historyFragment) {
        this.owner = historyFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HistoryFragment historyFragment = this.owner;
        Integer integer = (Integer) obj;
        int i = HistoryFragment.initialPage;
        Intrinsics.checkNotNullParameter(historyFragment, "this$0");
        TextView textView = historyFragment.getBinding().tvDeleteAll;
        Intrinsics.checkNotNullExpressionValue(integer, "it");
        // A count of 0 disables the button and dims it to half alpha, while a count of 3 enables
        // it at full alpha.
        textView.setEnabled(integer.intValue() > 0);
        if (integer.intValue() > 0) {
            historyFragment.getBinding().tvDeleteAll.setAlpha(1.0f);
        } else {
            historyFragment.getBinding().tvDeleteAll.setAlpha(0.5f);
        }
        // The label is taken from the adapter's own check, not from the count, so it reads
        // Unselect All whenever the adapter reports every item selected.
        if (historyFragment.getAdapter().isAllSelected()) {
            historyFragment.getBinding().tvSelectAll.setText("Unselect All");
        } else {
            historyFragment.getBinding().tvSelectAll.setText("Select All");
        }
    }
}
