/*
 * Binds a layout whose root is a FrameLayout with one id-tagged child, handing that child to
 * AbstractFrameBinding and keeping the root itself. The public constructor collects the views into
 * an array. The private one casts them out and schedules a first rebind. The dirty-flag methods
 * then only track whether that rebind has run, because the class takes no variables and observes
 * no fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ContainerBindingImpl extends AbstractFrameBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 gets the view with this id; slot 0 is kept for the root, which is why mapBindings
        // below is asked for 2 slots.
        sViewsWithIds.put(2131296808, 1);
    }
    /**
     * Holds all 64 bits set until the constructor narrows it to the single bit 0x1.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout rootView;

    public ContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootView = (android.widget.FrameLayout) bindings[0];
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
