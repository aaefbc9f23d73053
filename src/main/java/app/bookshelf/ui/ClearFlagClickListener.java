/*
 * Click handler that sets the isRefreshing LiveData of LibraryFragment2's view model to false,
 * which notifies any observers of that flag.
 */
package app.bookshelf.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClearFlagClickListener implements View.OnClickListener {

    public final LibraryFragment2 owner;

    @Override
    public final void onClick(View view) {
        final LibraryFragment2 libraryFragment2 = this.owner;
        int i = LibraryFragment2.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(libraryFragment2, "this$0");
        // setValue must run on the main thread, which is where click callbacks arrive.
        libraryFragment2.getViewModel3().isRefreshing().setValue(false);
    }

    public ClearFlagClickListener(LibraryFragment2 libraryFragment2) {
        this.owner = libraryFragment2;
    }
}
