/*
 * Observer that logs the observed edit-mode flag through Logger and passes the same flag to the
 * host's updateSpaceHeight.
 */
package app.bookshelf.ui;

import androidx.lifecycle.Observer;

import app.ClickLogger.databinding.databinding.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class EditModeLogObserver implements Observer {
    public final LibraryFragment host;

    public EditModeLogObserver(LibraryFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        LibraryFragment host = this.host;
        int tab = LibraryFragment.TAB_HOME;
        Logger.log(Intrinsics.stringPlus("library页面是否进入编辑模式:", (Boolean) obj));
        // The value is cast to Boolean and unboxed, so a null or non-Boolean value throws here.
        host.updateSpaceHeight(((Boolean) obj).booleanValue());
    }
}
