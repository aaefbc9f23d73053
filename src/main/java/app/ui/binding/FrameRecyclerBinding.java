/*
 * Binds a FrameLayout-rooted layout that holds a single RecyclerView, and passes that RecyclerView
 * to ListBinding2's constructor. mapBindings fills a two-slot array, with the root in slot 0 and
 * the RecyclerView, found by id, in slot 1. No variables are bound, so the dirty flags only mark a
 * first or forced rebind: the constructor and invalidateAll set 0x1L, and executeBindings clears
 * it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FrameRecyclerBinding extends ListBinding2  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The only id-mapped view goes to slot 1, the index the constructor casts to RecyclerView.
        sViewsWithIds.put(2131297196, 1);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.FrameLayout rootFrame;

    public FrameRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FrameRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has located it.
        this.rootFrame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected because this layout binds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
