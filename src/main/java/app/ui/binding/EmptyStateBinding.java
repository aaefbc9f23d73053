/*
 * Concrete binding for a layout with a ConstraintLayout root and three text views, and no bound
 * variables. The public constructor maps the inflated tree into a four-slot array keyed by
 * viewIdToIndex, hands slots 1 to 3 to TitleTextBinding and keeps slot 0 as the root. It then tags
 * the root with this binding and requests a first rebind. dirtyFlags, guarded by synchronizing on
 * this, is the only state: the constructor and invalidateAll set it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class EmptyStateBinding extends TitleTextBinding {
    /**
     * Maps view ids to slots in the bindings array, filling slots 1 to 3; slot 0 is left for the
     * root layout.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Holds -1, with all bits set, until the constructor body sets it to 1; any nonzero value
     * means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
      viewIdToIndex.put(2131297535, 1);
      viewIdToIndex.put(2131297480, 2);
      viewIdToIndex.put(2131296569, 3);
    }

    public final ConstraintLayout rootLayout;

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
      // 4 is the slot count, one for the root plus one for each of the three mapped views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }
    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 are passed in the superclass's parameter order, not in slot order, and
        // each cast must match the view found for that id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                    dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    // No bound variables: only the pending flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is declined with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
