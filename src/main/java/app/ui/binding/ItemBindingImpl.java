/*
 * Binds a ShapeConstraintLayout root with five id-tagged children (a Material ShapeableImageView,
 * two ImageView and two TextView) and passes them to ShapeImageBinding. The root is slot 0 and is
 * kept in rootView, while the children fill slots 1 to 5 of a 6-slot array.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemBindingImpl extends ShapeImageBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296681, 1);
        sViewsWithIds.put(2131296888, 2);
        sViewsWithIds.put(2131297153, 3);
        sViewsWithIds.put(2131297051, 4);
        sViewsWithIds.put(2131296921, 5);
    }
    public long mDirtyFlags = -1L;
    public final com.hjq.shape.layout.ShapeConstraintLayout rootView;

    public ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order by slot is 1, 5, 2, 4, 3; slots 4 and 3 are both TextView, so mixing
        // them up raises no error but binds the wrong text.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Casting slot 0 to ShapeConstraintLayout requires the layout's root to be that type.
        this.rootView = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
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
            // Sets only bit 0x1 and schedules a rebind; calling it twice before the rebind runs
            // sets the same bit again, leaving one flag for executeBindings to clear.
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
