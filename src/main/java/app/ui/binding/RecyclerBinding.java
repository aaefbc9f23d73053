/*
 * Binding for a layout with a FrameLayout root that holds two TextViews and a RecyclerView, passed
 * to RecyclerListLayoutBinding. No variable is declared: setVariable returns false for every id
 * and executeBindings only resets mDirtyFlags, so the views keep whatever the layout and outside
 * code give them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public class RecyclerBinding extends RecyclerListLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot indexes must stay below the 4 passed to mapBindings; here they run from 1 to 3,
        // with the root at 0.
        sViewsWithIds.put(2131297434, 1);
        sViewsWithIds.put(2131297020, 2);
        sViewsWithIds.put(2131297193, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout mboundView0;

    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slot 2, then 3, then 1, so its first TextView is the view mapped at
        // index 2, not index 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The scheduled pass is what clears this initial 0x1 flag; until it runs,
        // hasPendingBindings reports true.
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
