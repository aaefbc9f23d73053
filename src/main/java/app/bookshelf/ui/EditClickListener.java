/*
 * Click handler that asks the owning LibraryFragment2 to load its data; the clicked view is
 * ignored and the only state kept is the owner reference.
 */
package app.bookshelf.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class EditClickListener implements View.OnClickListener {
    public final LibraryFragment2 owner;

    public EditClickListener(LibraryFragment2 libraryFragment2) {
        this.owner = libraryFragment2;
    }

    @Override
    public final void onClick(View view) {
        LibraryFragment2 libraryFragment2 = this.owner;
        int i = LibraryFragment2.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(libraryFragment2, "this$0");
        libraryFragment2.loadData();
    }
}
