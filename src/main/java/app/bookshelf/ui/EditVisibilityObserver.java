/*
 * Observes a Boolean stream for HistoryFragment and shows or hides the tvEdit text view to match
 * each emitted value.
 */
package app.bookshelf.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import core.ext.ViewExtKt;

public final class EditVisibilityObserver implements Observer {

    public final HistoryFragment owner;

    @Override
    public final void onChanged(Object obj) {
        final HistoryFragment historyFragment = this.owner;
        Boolean it = (Boolean) obj;
        int i = HistoryFragment.initialPage;
        Intrinsics.checkNotNullParameter(historyFragment, "this$0");
        TextView tvEdit = historyFragment.getBinding().tvEdit;
        Intrinsics.checkNotNullExpressionValue(tvEdit, "mBinding.tvEdit");
        // A null value fails this Kotlin null check and throws, so the observed source must emit
        // only non-null Booleans.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ViewExtKt.setVisible(tvEdit, it);
    }

    public EditVisibilityObserver(HistoryFragment historyFragment) {
        this.owner = historyFragment;
    }
}
