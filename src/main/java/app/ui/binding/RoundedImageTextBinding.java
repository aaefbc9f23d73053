/*
 * Binds a ConstraintLayout card holding a rounded image and a text. Two ids are mapped to slots 1
 * and 2, with slot 0 as the root. All three slots go to the superclass constructor. A dirty flag
 * then tracks whether the requested rebind has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingComponent;

public class RoundedImageTextBinding extends CoverBinding {

    public static final SparseIntArray sViewsWithIds;

    // Layout view ids and their indexes in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296681, 1);
        sViewsWithIds.put(2131296538, 2);
    }

    /**
     * 1 after construction or invalidateAll, 0 after executeBindings; any nonzero value counts as
     * pending.
     */
    public long dirtyFlags = -1L;

    public RoundedImageTextBinding(DataBindingComponent bindingComponent, View root) {
        // The length 3 is the two mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RoundedImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first and slot 1 second, following the superclass parameter order
        // rather than index order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (RoundedImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // rootLayout is inherited and here receives the root from slot 0.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Raised before requestRebind so hasPendingBindings is true while the rebind is queued.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // Clears the pending dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Every variable id is refused because the layout has none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
