/*
 * Binds a layout with a FrameLayout root and one RecyclerView, which is passed as slot 1 to
 * RecyclerOnlyBinding. Construction maps the views, tags the root with this binding, sets the
 * dirty flag to 1 and requests a rebind; executeBindings then sets the flag to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public class FrameRecyclerBindingImpl extends RecyclerOnlyBinding {

    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout rootLayout;
    /**
     * The initial -1 is replaced by 1 in the constructor; only zero versus nonzero matters to
     * hasPendingBindings.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297193, 1);
    }

    public FrameRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 for the root FrameLayout and index 1 for the single id in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FrameRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // The tag lets data binding find this instance from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
