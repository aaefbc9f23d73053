/*
 * Observes the edit-mode flag for HistoryFragment and switches the screen between browsing and
 * editing. Entering edit mode clears the adapter's selectedBooks; leaving it with no data shows
 * the state page. It then disables pull-to-refresh while editing. tvEdit is shown only when not
 * editing and the list has data, while tvExit, tvDeleteAll and tvSelectAll are shown only while
 * editing.
 */
package app.bookshelf.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.hjq.shape.view.ShapeTextView;

import activity.observer.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;

import uikit.view.ActivityTracker;

public final class LaunchBlock implements Observer {

    public final HistoryFragment owner;

    @Override
    public final void onChanged(Object obj) {
        final HistoryFragment historyFragment = this.owner;
        Boolean editMode = (Boolean) obj;
        int i = HistoryFragment.initialPage;
        Intrinsics.checkNotNullParameter(historyFragment, "this$0");
        // Clearing on entry makes each edit session start with nothing selected.
        if (editMode.booleanValue()) {
            historyFragment.getAdapter().selectedBooks.clear();
        } else if (historyFragment.getAdapter().getData().isEmpty()) {
            historyFragment.showStatePage(null, null, null);
        }
        Intrinsics.checkNotNullExpressionValue(editMode, "editMode");
        final boolean edit = editMode.booleanValue();
        // Pull-to-refresh is turned off while editing
        historyFragment.getBinding().refreshLayout.setEnableRefresh(!edit);
        TextView tvEdit = historyFragment.getBinding().tvEdit;
        Intrinsics.checkNotNullExpressionValue(tvEdit, "mBinding.tvEdit");
        // For example, leaving edit mode with 0 items hides tvEdit, while leaving it with 5 items
        // shows it.
        ActivityTracker.setVisible(tvEdit, !edit && !historyFragment.getAdapter().getData().isEmpty());
        TextView tvExit = historyFragment.getBinding().tvExit;
        Intrinsics.checkNotNullExpressionValue(tvExit, "mBinding.tvExit");
        ActivityTracker.setVisible(tvExit, edit);
        HistoryAdapter adapter = historyFragment.getAdapter();
        // editMode is assigned before notifyDataSetChanged, so every row rebound afterwards has
        // the new flag available.
        adapter.editMode = edit;
        adapter.notifyDataSetChanged();
        ShapeTextView tvDeleteAll = historyFragment.getBinding().tvDeleteAll;
        Intrinsics.checkNotNullExpressionValue(tvDeleteAll, "mBinding.tvDeleteAll");
        ActivityTracker.setVisible(tvDeleteAll, edit);
        ShapeTextView tvSelectAll = historyFragment.getBinding().tvSelectAll;
        Intrinsics.checkNotNullExpressionValue(tvSelectAll, "mBinding.tvSelectAll");
        ActivityTracker.setVisible(tvSelectAll, edit);
    }

    public LaunchBlock(HistoryFragment historyFragment) {
        this.owner = historyFragment;
    }
}
