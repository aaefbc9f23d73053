/*
 * Binds a layout whose root is a ConstraintLayout holding a Banner, a BannerAdapter2 and a
 * TextView, and hands these views to BannerBinding's constructor. mapBindings fills a four-slot
 * array: slot 0 holds the root, and sViewsWithIds places the views it finds by id into slots 1 to
 * 3. No variables are bound, so the dirty flags only record that a first or forced rebind is still
 * pending. The constructor and invalidateAll set 0x1L, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class BannerPageBinding extends BannerBinding  {

    /**
     * Maps a view id to its slot in the array that mapBindings returns; each slot number must
     * match the index the private constructor casts for that view.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131297434, 1);
        sViewsWithIds.put(2131296513, 2);
        sViewsWithIds.put(2131296871, 3);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor narrows the
     * flags to 0x1L.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BannerPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BannerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (homepage.column.BannerAdapter2) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag so it can be
        // found again from the view.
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
        // The layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
