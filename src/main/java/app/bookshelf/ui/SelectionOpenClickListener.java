/*
 * Click handler that sets the owning LibraryFragment2's isRefreshing LiveData to true, so anything
 * observing that value reacts; the clicked view is ignored.
 */
package app.bookshelf.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionOpenClickListener implements View.OnClickListener {
    public final LibraryFragment2 owner;

    public SelectionOpenClickListener(LibraryFragment2 libraryFragment2) {
        this.owner = libraryFragment2;
    }

    @Override
    public final void onClick(View view) {
        LibraryFragment2 libraryFragment2 = this.owner;
        int i = LibraryFragment2.DEFAULT_INDEX;
        // Throws if the owner reference is null.
        Intrinsics.checkNotNullParameter(libraryFragment2, "this$0");
        libraryFragment2.getViewModel3().isRefreshing().setValue(Boolean.TRUE);
    }
}
