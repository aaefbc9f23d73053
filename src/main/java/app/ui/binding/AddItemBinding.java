/*
 * Binds a layout with a FrameLayout root and five id-mapped views that go up to
 * ShapeTextLayoutBinding. There are no variables or observable fields, so mDirtyFlags only marks
 * that a bind pass is due: the constructor and invalidateAll set it and request a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import com.dalvidor.stories.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binding over a frame root with five id-only child views and no data variables.
 */
public class AddItemBinding extends ShapeTextLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Keys are view ids and values are slots in the array that mapBindings fills, with slot 0
        // kept for the root; slot 1 must be a ShapeConstraintLayout, 2 a TextView, 3 a Guideline,
        // and 4 and 5 ShapeTextViews.
        sViewsWithIds.put(2131296668, 1);
        // Two entries use resource constants instead of raw ids; each must still match its slot in
        // the super call below.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131296826, 3);
        sViewsWithIds.put(2131297067, 4);
        sViewsWithIds.put(R.id.add, 5);
    }
    /**
     * The -1 lasts only until the constructor sets 1; every later read and write holds this
     * binding's lock.
     */
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout mboundView0;

    public AddItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus ids 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AddItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ShapeTextView) bindings[5]
            , (ShapeConstraintLayout) bindings[1]
            , (Guideline) bindings[3]
            , (ShapeTextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's own tag before the binding is stored on it under the dataBinding key.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // The single bit stands for the initial bind that runs at the end of the
                // constructor.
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
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
