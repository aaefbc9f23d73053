/*
 * Binds a LinearLayout holding five image views, with no variables. The constructor maps ids to
 * slots 1 through 5 and passes those images to the parent in slot order. It keeps the root from
 * slot 0 as mboundView0, attaches the binding to the root and requests one rebind. mDirtyFlags
 * records whether that rebind is still pending: executeBindings clears it and invalidateAll sets
 * it again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class RatingStarsBinding extends ImageStripBinding {

    // view ids mapped to their slot in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot, so the fifth id put here becomes bindings[5] and the last
        // image argument.
        sViewsWithIds.put(2131297346, 1);
        sViewsWithIds.put(2131297347, 2);
        sViewsWithIds.put(2131297348, 3);
        sViewsWithIds.put(2131297349, 4);
        sViewsWithIds.put(2131297350, 5);
    }
    public final LinearLayout mboundView0;

    public RatingStarsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the five images plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RatingStarsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The images reach the parent in slot order, 1 to 5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Cleared before the binding itself is stored on the root under the data-binding id.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // The mDirtyFlags initializer ran just after super, so this value, 1, is the first one
            // hasPendingBindings sees, meaning a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so only the pending bit is cleared.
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
            // Marks the binding dirty again and asks for another rebind, which will again only
            // clear this bit.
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
