/*
 * Each change in the selected-item count updates the owner fragment's delete-all and select-all
 * controls.
 */
package app.bookshelf.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class SelectCountObserver2 implements Observer {
    public final /* synthetic */ LibraryFragment2 owner;

    public SelectCountObserver2(LibraryFragment2 libraryFragment2) {
        this.owner = libraryFragment2;
    }

    @Override
    public final void onChanged(Object it) {
        final LibraryFragment2 fragment = this.owner;
        final Integer count = (Integer) it;
        final int i = LibraryFragment2.DEFAULT_INDEX;
        TextView textView = fragment.getMBinding().tvDeleteAll;
        // A count of 0 or less disables delete-all and dims it to alpha 0.5, while any positive
        // count, for example 3, enables it at alpha 1.0.
        textView.setEnabled(count.intValue() > 0);
        if (count.intValue() > 0) {
            fragment.getMBinding().tvDeleteAll.setAlpha(1.0f);
        } else {
            fragment.getMBinding().tvDeleteAll.setAlpha(0.5f);
        }
        // The label comes from the adapter's own all-selected check rather than from the count, so
        // it toggles between Unselect All and Select All.
        if (fragment.getAdapter().isAllSelected()) {
            fragment.getMBinding().tvSelectAll.setText("Unselect All");
        } else {
            fragment.getMBinding().tvSelectAll.setText("Select All");
        }
    }
}
