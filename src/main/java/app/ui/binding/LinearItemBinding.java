/*
 * Binds a LinearLayout-rooted layout holding two ImageViews, a ShapeLinearLayout, a TextView, a
 * RecyclerView and two plain Views, and passes these seven views to GalleryPickerBinding's
 * constructor. mapBindings fills an eight-slot array: sViewsWithIds places each view by id into
 * slots 1 to 7, and slot 0 holds the root. No variables are bound, so the dirty flags only record
 * a pending first or forced rebind, set to 0x1L by the constructor and invalidateAll and cleared
 * by executeBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LinearItemBinding extends GalleryPickerBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The constructor passes slots 5, 3, 2, 4, 7, 6 and 1 in that order, so changing a slot
        // number here moves a view to a different superclass parameter.
        sViewsWithIds.put(2131297320, 1);
        sViewsWithIds.put(2131296663, 2);
        sViewsWithIds.put(2131296623, 3);
        sViewsWithIds.put(2131296754, 4);
        sViewsWithIds.put(2131296491, 5);
        sViewsWithIds.put(2131296946, 6);
        sViewsWithIds.put(2131296755, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootLayout;

    public LinearItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LinearItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the root view, which is cast to LinearLayout here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // There is nothing to write to the views, so a rebind only clears the pending bit.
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
        // Every id is rejected, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
