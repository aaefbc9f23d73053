/*
 * Binds a layout with no variables whose FrameLayout root holds four id-tagged views. Construction
 * maps the views into a five-slot array, passes slots 1 to 4 to the parent and keeps slot 0 as
 * mboundView0. It then marks itself dirty and requests a rebind. After that, executeBindings only
 * clears mDirtyFlags, which hasPendingBindings and invalidateAll read and set under the instance
 * lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public class ListFooterBinding extends ListLayoutBinding {

    // view ids mapped to their slot in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296663, 1);
        sViewsWithIds.put(2131297434, 2);
        sViewsWithIds.put(2131297020, 3);
        sViewsWithIds.put(2131297193, 4);
    }
    /**
     * The root FrameLayout from slot 0; the parent does not receive it.
     */
    public final FrameLayout mboundView0;

    public ListFooterBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root plus the four ids mapped above; for example, 2131297193 goes to
        // slot 4, which is cast to RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ListFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 1 comes first, then slots 3, 4 and 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared before the binding is stored on it under the data-binding id.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Overwrites the all-ones value set by the initializer just after super returned, so
            // hasPendingBindings stays true until the scheduled executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
