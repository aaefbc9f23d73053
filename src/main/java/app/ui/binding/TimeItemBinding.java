/*
 * Binding for an item with a ConstraintLayout root that holds a ShapeLinearLayout, an ImageView
 * and a TextView, passed to IconLabelBinding. It has no variables; executeBindings only clears the
 * 0x1 dirty flag that the constructor and invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

import net.aihelp.R;

import androidx.databinding.DataBindingComponent;

public class TimeItemBinding extends IconLabelBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297328, 1);
        sViewsWithIds.put(2131297309, 2);
        // Unlike the other two keys, this one is read from the imported R class, so slot 3 holds
        // the view whose id equals R.id.time as that class defines it.
        sViewsWithIds.put(R.id.time, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public TimeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TimeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is slot 2, then 1, then 3: the ShapeLinearLayout comes first, then the
        // ImageView, then the TextView.
        super(bindingComponent, root, 0
            , (ShapeLinearLayout) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // bindings[0] is the root; the cast requires the layout's top-level view to be a
        // ConstraintLayout, or construction throws ClassCastException.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
