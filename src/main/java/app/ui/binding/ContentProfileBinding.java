/*
 * Binds a layout whose root is a FrameLayout holding four TextViews, a ShapeLinearLayout, a
 * ShapeTextView and a RecyclerView, and passes these seven views to TabBarBinding2's constructor.
 * mapBindings fills an eight-slot array: sViewsWithIds places each view by id into slots 1 to 7,
 * and slot 0 holds the root. No variables are bound, so the dirty flags only record that a first
 * or forced rebind is pending. The constructor and invalidateAll set 0x1L, and executeBindings
 * clears it.
 */
package app.ui.binding;

import android.view.View;

import net.aihelp.R;

import androidx.databinding.DataBindingComponent;

public class ContentProfileBinding extends TabBarBinding2  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131296668, 1);
        // This entry takes its id from net.aihelp.R rather than a literal; its slot, 2, becomes
        // the last view argument passed to the superclass.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131296701, 3);
        sViewsWithIds.put(2131297193, 4);
        sViewsWithIds.put(2131297170, 5);
        sViewsWithIds.put(2131296510, 6);
        sViewsWithIds.put(2131296702, 7);
    }
    /**
     * Starts with all bits set; the constructor replaces this with 0x1L before the first rebind is
     * requested.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.FrameLayout rootFrame;

    public ContentProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ContentProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Registers this binding on the root view under the dataBinding tag so it can be looked up
        // from the view later.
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
