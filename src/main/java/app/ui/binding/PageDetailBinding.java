/*
 * Binding for a header layout with a ShapeConstraintLayout root and fourteen child views, all
 * found by id and handed to ProfileHeaderBinding. It declares no variables: setVariable accepts
 * none, onFieldChange ignores changes, and executeBindings only clears the dirty flag. As a
 * result, the pending state is set at construction and cleared after the first scheduled pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingComponent;

public class PageDetailBinding extends ProfileHeaderBinding {

    /**
     * Ids fill slots 1 to 14 in order; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297174, 1);
        sViewsWithIds.put(2131296681, 2);
        sViewsWithIds.put(2131297173, 3);
        sViewsWithIds.put(2131297175, 4);
        sViewsWithIds.put(2131297242, 5);
        sViewsWithIds.put(2131297351, 6);
        sViewsWithIds.put(2131297529, 7);
        sViewsWithIds.put(2131297186, 8);
        sViewsWithIds.put(2131296764, 9);
        sViewsWithIds.put(2131297182, 10);
        sViewsWithIds.put(2131296538, 11);
        sViewsWithIds.put(2131297541, 12);
        sViewsWithIds.put(2131297532, 13);
        sViewsWithIds.put(2131296536, 14);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ShapeConstraintLayout mboundView0;

    public PageDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots cover the root at 0 and the fourteen id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private PageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in index order. For example,
        // the first argument is slot 14 and the third, the RoundedImageView, is slot 2, so each
        // cast must match the view type at that slot.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (RoundedImageView) bindings[2]
            , (ImageView) bindings[9]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (ShapeTextView) bindings[13]
            , (ShapeTextView) bindings[12]
            );
        this.mboundView0 = (ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding under the dataBinding key lets DataBindingUtil hand
        // back this instance for the same view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // 0x1 is the only flag bit this class uses; invalidateAll sets it again to force
                // another pass that binds nothing.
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
