/*
 * Shows or hides the owning LibraryFragment2's edit text view to match each emitted Boolean,
 * through ViewExtKt.setVisible.
 */
package app.bookshelf.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import core.ext.ViewExtKt;
import kotlin.jvm.internal.Intrinsics;

public final class TvEditVisibilityObserver implements Observer {
    public final LibraryFragment2 owner;

    public TvEditVisibilityObserver(LibraryFragment2 libraryFragment2) {
        this.owner = libraryFragment2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LibraryFragment2 libraryFragment2 = this.owner;
        Boolean bool = (Boolean) obj;
        int i = LibraryFragment2.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(libraryFragment2, "this$0");
        TextView textView = libraryFragment2.getBinding().tvEdit;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvEdit");
        // A null emission fails this check and throws before the visibility changes, so the
        // observed value must always carry true or false.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        ViewExtKt.setVisible(textView, bool);
    }
}
