/*
 * Wires an inflated layout to the view references its superclass holds. The static table maps six
 * layout view ids to slots 1 to 6, the public constructor has ViewDataBinding.mapBindings fill a
 * slot array from the view tree, and the private constructor casts each slot into the superclass
 * constructor. A dirty flag marks a pending rebind: the constructor and invalidateAll set it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingComponent;

public class AvatarGridBinding extends ImageGridLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    // Layout view ids and their indexes in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297434, 1);
        sViewsWithIds.put(2131296701, 2);
        sViewsWithIds.put(2131296678, 3);
        sViewsWithIds.put(2131296850, 4);
        sViewsWithIds.put(2131296851, 5);
        sViewsWithIds.put(2131296852, 6);
    }

    /**
     * Nonzero means a rebind is pending; it is 1 after construction or invalidateAll and 0 after
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public AvatarGridBinding(DataBindingComponent bindingComponent, View root) {
        // The length 7 is the six mapped ids plus slot 0, which holds the layout's root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AvatarGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (RoundedImageView) bindings[4]
                , (RoundedImageView) bindings[5]
                , (RoundedImageView) bindings[6]
                , (ShapeConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // rootLayout is the superclass field set from index 0, while the root on the next line is
        // the constructor's View argument.
        this.rootLayout.setTag(null);
        // Tagging the root view with this binding lets data binding lookups on that view return
        // this instance.
        root.setTag(R.id.dataBinding, this);
        // The flag is set before requestRebind so hasPendingBindings is already true while the
        // rebind waits.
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
     * The layout declares no variables, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * With zero local fields there is nothing observed, so no change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
