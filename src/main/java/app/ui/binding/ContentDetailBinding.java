/*
 * Binds a layout with a ConstraintLayout root and fifteen id-mapped views, which it hands to
 * ItemCardBinding in that class's parameter order. There are no variables or observable fields, so
 * mDirtyFlags only tracks whether the single bind pass is due: the constructor and invalidateAll
 * set it, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import app.menu.ActionMenuView;
import app.menu.LeftPanelView;
import app.menu.PageRecyclerView;
import app.widget.RetryErrorLayout;

/**
 * Binding for a 16-view layout: index 0 is the root ConstraintLayout, indexes 1 to 15 come from
 * sViewsWithIds.
 */
public class ContentDetailBinding extends ItemCardBinding {
    /**
     * Keys are view ids and values are slots in the array that the constructor's mapBindings call
     * fills; each slot from 1 to 15 is used exactly once.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by this binding's lock in every method below.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Assigning the static field first lets the remaining puts go through sViewsWithIds on the
        // same instance.
        sparseIntArray.put(2131296508, 1);
        sViewsWithIds.put(2131296890, 2);
        sViewsWithIds.put(2131297107, 3);
        sViewsWithIds.put(2131297516, 4);
        sViewsWithIds.put(2131296923, 5);
        sViewsWithIds.put(2131296925, 6);
        sViewsWithIds.put(2131296924, 7);
        sViewsWithIds.put(2131297109, 8);
        sViewsWithIds.put(2131297106, 9);
        sViewsWithIds.put(2131296802, 10);
        sViewsWithIds.put(2131297523, 11);
        sViewsWithIds.put(2131297108, 12);
        sViewsWithIds.put(2131296535, 13);
        sViewsWithIds.put(2131296971, 14);
        sViewsWithIds.put(2131296756, 15);
    }

    public ContentDetailBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // 16 is the highest index (15) plus one; adding a view means raising it.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout, indexed as in sViewsWithIds.
    private ContentDetailBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast relies on sViewsWithIds putting that view at that index; the parent takes them
        // out of index order, so both lists must change together.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[1], (LeftPanelView) bindings[13], (RetryErrorLayout) bindings[15], (ImageView) bindings[10], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[6], (ContentLoadingProgressBar) bindings[14], (FrameLayout) bindings[9], (LinearLayout) bindings[3], (ActionMenuView) bindings[12], (PageRecyclerView) bindings[8], (TextView) bindings[4], (TextView) bindings[11]);
        // The -1 is replaced with 1 inside the synchronized block below, before any bind pass can
        // run.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's tag so only the binding tag set next remains.
        constraintLayout.setTag(null);
        // Storing the binding under the dataBinding key lets a later lookup on this view return
        // this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Starts dirty so the first pass runs once.
            this.mDirtyFlags = 1L;
        }
        // Schedules a pass that calls executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so a pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports the change as unhandled, since the local field count passed up is 0.
        return false;
    }
}
