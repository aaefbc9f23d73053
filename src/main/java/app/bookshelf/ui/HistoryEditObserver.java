/*
 * Observes the history page's edit-mode flag for LibraryFragment, logs each value and passes it to
 * updateSpaceHeight, so the fragment's spacing follows edit mode.
 */
package app.bookshelf.ui;

import androidx.lifecycle.Observer;

import app.ClickLogger.databinding.databinding.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryEditObserver implements Observer {

    public final LibraryFragment owner;

    @Override
    public final void onChanged(Object obj) {
        final LibraryFragment libraryFragment = this.owner;
        Boolean editMode = (Boolean) obj;
        int i = LibraryFragment.TAB_HOME;
        Intrinsics.checkNotNullParameter(libraryFragment, "this$0");
        // stringPlus writes a null flag as "null" in the log before the check below rejects it.
        Logger.log(Intrinsics.stringPlus("history页面是否进入编辑模式:", editMode));
        Intrinsics.checkNotNullExpressionValue(editMode, "it");
        libraryFragment.updateSpaceHeight(editMode);
    }

    public HistoryEditObserver(LibraryFragment libraryFragment) {
        this.owner = libraryFragment;
    }
}
