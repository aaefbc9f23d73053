/*
 * Click handler that switches its LibraryFragment host to tab 0 on every click, whatever view was
 * clicked.
 */
package app.bookshelf.ui;

import android.view.View;

public final class ClearSelectionClickListener2 implements View.OnClickListener {
    public final LibraryFragment host;

    public ClearSelectionClickListener2(LibraryFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        LibraryFragment host = this.host;
        int tabHome = LibraryFragment.TAB_HOME;
        host.showTab(0);
    }
}
