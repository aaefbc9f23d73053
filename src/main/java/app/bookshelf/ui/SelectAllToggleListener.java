/*
 * Click handler that toggles the host HistoryFragment's selection. If every record is already
 * selected, it clears the selection; otherwise it selects every record. Either way, each record
 * still found in the adapter gets notifyItemChanged with a "select" payload, and then the
 * adapter's onSelectionChange callback runs once if it is set.
 */
package app.bookshelf.ui;

import android.view.View;

import app.model.BookRecord;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SelectAllToggleListener implements View.OnClickListener {
    public final HistoryFragment host;

    public SelectAllToggleListener(HistoryFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        HistoryFragment host = this.host;
        int initialPage = HistoryFragment.initialPage;
        // Toggle between selecting every record and clearing the selection
        if (host.getAdapter().isAllSelected()) {
            HistoryAdapter adapter = host.getAdapter();
            adapter.selectedBooks.clear();
            for (BookRecord item : adapter.getData()) {
                // Records whose position is -1 are not found in the adapter, so they are skipped
                // instead of notified.
                int pos = adapter.getItemPosition(item);
                if (pos != -1) {
                    adapter.notifyItemChanged(pos, "select");
                }
            }
            // The callback runs after all rows are notified, so it sees the final, empty
            // selection.
            Function0<Unit> blockFunction = adapter.onSelectionChange;
            if (blockFunction != null) {
                blockFunction.invoke();
            }
        } else {
            HistoryAdapter adapter2 = host.getAdapter();
            // Clearing first keeps duplicates out of the selection; for example, with 2 of 5
            // records already selected the selection ends with exactly 5, not 7.
            adapter2.selectedBooks.clear();
            for (BookRecord item2 : adapter2.getData()) {
                adapter2.selectedBooks.add(item2);
                int pos2 = adapter2.getItemPosition(item2);
                if (pos2 != -1) {
                    adapter2.notifyItemChanged(pos2, "select");
                }
            }
            // The callback runs once, after the whole selection is rebuilt, not once per record.
            Function0<Unit> blockFunction2 = adapter2.onSelectionChange;
            if (blockFunction2 != null) {
                blockFunction2.invoke();
            }
        }
    }
}
