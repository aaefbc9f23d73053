/*
 * Binds a four-slot image message layout to the ToolbarBinding base, with no variables. The
 * constructor passes every slot, root included, into the base. It then clears the tag of the
 * base's itemCard2Layout field and tags the root with this binding. Rebinds only reset the dirty
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

import net.aihelp.R;

public class ImageMessageItemBinding extends ToolbarBinding {
    /**
     * Lookup table for slots 1 to 3; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(2131297527, 3);
    }

    public ImageMessageItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // Four slots: the root plus the three listed ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout, indexed as in sViewsWithIds.
    private ImageMessageItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to the base as its third view, rather than being kept in a field
        // of this class.
        super(dataBindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0], (ShapeTextView) bindings[3]);
        mDirtyFlags = -1L;
        itemCard2Layout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // One pending bit marks the first pass as due.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
