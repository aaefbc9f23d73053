/*
 * Click handler that makes its LibraryFragment show the tab at index 1 through showTab. It holds
 * no state beyond the fragment reference given at construction.
 */
package app.bookshelf.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleEditClickListener implements View.OnClickListener {

    public final LibraryFragment owner;

    @Override
    public final void onClick(View view) {
        final LibraryFragment libraryFragment = this.owner;
        int i = LibraryFragment.TAB_HOME;
        Intrinsics.checkNotNullParameter(libraryFragment, "this$0");
        libraryFragment.showTab(1);
    }

    public ToggleEditClickListener(LibraryFragment libraryFragment) {
        this.owner = libraryFragment;
    }
}
