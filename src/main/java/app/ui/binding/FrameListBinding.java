/*
 * Binds a FrameLayout-rooted list layout and hands three views to ListBaseBinding, which stores
 * them as titleText, recyclerView and emptyText. mapBindings fills a four-slot array, using
 * sViewsWithIds to place the views found by id into slots 1 to 3; slot 0 holds the root. No
 * variables are bound, so the only state is the 0x1L dirty bit. The constructor and invalidateAll
 * set it, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FrameListBinding extends ListBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot order matters: the constructor passes slot 2 as titleText, slot 3 as the
        // RecyclerView and slot 1 as emptyText.
        sViewsWithIds.put(2131297434, 1);
        sViewsWithIds.put(2131297020, 2);
        sViewsWithIds.put(2131297193, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.FrameLayout rootFrame;

    public FrameListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FrameListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Attaches this binding to the root view under the dataBinding tag.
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
        // No variables exist for this layout, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
