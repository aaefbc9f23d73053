/*
 * Binds a card layout whose root is a ConstraintLayout. The public constructor maps three layout
 * ids to slots 1 to 3 plus the root in slot 0. The private constructor passes the image and two
 * text views to the superclass and keeps the root itself. A dirty flag set on construction and
 * invalidateAll, and cleared by executeBindings, is what hasPendingBindings reports.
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

public class ConstraintCardBinding extends AvatarBinding {

    public static final SparseIntArray sViewsWithIds;

    // Layout view ids and their indexes in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296891, 1);
        sViewsWithIds.put(2131297539, 2);
        sViewsWithIds.put(2131297471, 3);
    }

    public long dirtyFlags = -1L;

    /**
     * Typed reference to the layout root, filled from slot 0 of the mapped array.
     */
    public final ConstraintLayout root;

    public ConstraintCardBinding(DataBindingComponent bindingComponent, View root) {
        // The length 4 is the three mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ConstraintCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass as 1, 3, 2, not in index order, so the second and third
        // arguments take the views mapped to the third and second ids.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // this.root is the field and the bare root on the following lines is the constructor's
        // View parameter; both refer to the layout root.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marking dirty before requestRebind keeps hasPendingBindings true until executeBindings
        // runs.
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
     * No layout variables exist, so every id returns false.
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
