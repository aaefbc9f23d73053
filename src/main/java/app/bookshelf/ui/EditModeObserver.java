/*
 * Applies the library list's edit-mode flag to the host's UI. Entering edit mode records an
 * analytics event, clears the selection and removes a trailing placeholder row of item type 3.
 * Leaving edit mode shows the state page for an empty list, or otherwise restores that
 * placeholder. Both paths then update the edit, exit, delete-all and select-all buttons, the
 * adapter's editMode flag and pull-to-refresh.
 */
package app.bookshelf.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.hjq.shape.view.ShapeTextView;
import com.umeng.analytics.MobclickAgent;

import app.model.ItemWrapper;

import widget.ext.ActivityTracker;

import app.main.module.common.analytics.AnalyticsTracker;
import kotlin.collections.CollectionsKt;

import app.analytics.EventTracker;

import activity.observer.BaseBindingFragment;


import core.AppContext;

public final class EditModeObserver implements Observer {
    public final LibraryFragment2 host;

    public EditModeObserver(LibraryFragment2 host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        LibraryFragment2 host = this.host;
        int defaultIndex = LibraryFragment2.DEFAULT_INDEX;
        boolean isEditMode = ((Boolean) obj).booleanValue();
        if (isEditMode) {
            // The same library/click/Edit event is sent through three separate trackers, so
            // renaming it means changing all three calls.
            MobclickAgent.onEventObject(AppContext.Companion.getContext(), "library", EventTracker.eventParams("click", "Edit"));
            AnalyticsTracker.logEvent("library", "click", "Edit");
            EventTracker.logEvent("library", "click", "Edit");
            host.getAdapter().selectedBooks.clear();
            // Item type 3 is the placeholder entry of the list
            ItemWrapper wrapper = CollectionsKt.lastOrNull(host.getAdapter().getData());
            // Only a last row of type 3 is dropped; on an empty list lastOrNull gives null and the
            // data is left unchanged.
            boolean isPlaceholder = (wrapper != null && wrapper.getItemType() == 3) ? true : false;
            if (isPlaceholder) {
                host.getAdapter().setList(CollectionsKt.dropLast(host.getAdapter().getData(), 1));
            }
        } else if (host.getAdapter().getData().isEmpty()) {
            // An empty list shows the state page here instead of getting a placeholder row.
            host.showStatePage(null, null, null);
        } else {
            ItemWrapper wrapper = CollectionsKt.lastOrNull(host.getAdapter().getData());
            // The placeholder is added only when the last row is not already one, so repeated
            // false values do not stack placeholders.
            if ((wrapper == null || wrapper.getItemType() != 3) ? true : false) {
                BookshelfAdapter adapter = host.getAdapter();
                ItemWrapper wrapper2 = new ItemWrapper(null, 3);
                adapter.addData(wrapper2);
            }
        }
        boolean isEditMode2 = isEditMode;
        TextView textView = host.getBinding().tvEdit;
        // Edit is visible only outside edit mode with rows present; for example, not editing with
        // 5 rows shows it, while editing or an empty list hides it.
        ActivityTracker.setVisible(textView, (isEditMode2 || host.getAdapter().getData().isEmpty()) ? false : true);
        TextView textView2 = host.getBinding().tvExit;
        ActivityTracker.setVisible(textView2, isEditMode2);
        BookshelfAdapter adapter2 = host.getAdapter();
        adapter2.editMode = isEditMode2;
        // Every row is redrawn so each one picks up the new editMode flag.
        adapter2.notifyDataSetChanged();
        ShapeTextView shapeTextView = host.getBinding().tvDeleteAll;
        ActivityTracker.setVisible(shapeTextView, isEditMode2);
        ShapeTextView shapeTextView2 = host.getBinding().tvSelectAll;
        ActivityTracker.setVisible(shapeTextView2, isEditMode2);
        // Pull-to-refresh is off while editing, so the list cannot reload under an active
        // selection.
        host.getBinding().refreshLayout.setEnableRefresh(!isEditMode2);
    }
}
