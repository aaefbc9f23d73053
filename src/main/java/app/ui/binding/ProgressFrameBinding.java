/*
 * Binds a FrameLayout-rooted layout that has one progress bar. mapBindings fills a two-slot array;
 * slot 1, the single id in sViewsWithIds, goes to ProgressBarBaseBinding, and slot 0 becomes
 * mRootLayout. The constructor and invalidateAll set mDirtyFlags to 1 and request a rebind, and
 * executeBindings just resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ProgressFrameBinding extends ProgressBarBaseBinding {

    public final FrameLayout mRootLayout;

    public ProgressFrameBinding(
            DataBindingComponent component,
            View view) {
        // 1 + 1 = 2 slots: the root at index 0 and the progress bar at index 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1 + 1, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private ProgressFrameBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(
                component,
                view,
                0,
                (ProgressBar) bindings[1]);

        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);

        // Makes this binding retrievable from its root view through DataBindingUtil.getBinding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        // No view property is written; clearing the flag only makes hasPendingBindings return
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296968, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
