/*
 * Binds a FrameLayout root with three id-tagged views (two ShapeTextView and one
 * ShapeLinearLayout) and passes them to ShapeLinearBinding. The views are looked up once through a
 * 4-slot mapBindings array. Afterwards the binding only tracks a dirty flag, since it has no
 * variables or observed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FrameBindingImpl extends ShapeLinearBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296957, 1);
        sViewsWithIds.put(2131297284, 2);
        sViewsWithIds.put(2131296770, 3);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout rootView;

    public FrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: slot 3 goes first as a ShapeTextView, slot 1 as
        // the ShapeLinearLayout, and slot 2 last.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        // The root's plain tag is cleared; the binding stays reachable through the dataBinding key
        // set on the next line.
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mark everything dirty and schedule the first rebind
        synchronized(this) {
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
            // Any nonzero flag means a rebind is pending, and only executeBindings brings it back
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
