/*
 * Binds a layout with a FrameLayout root and seven child views (texts, an image, a rounded image,
 * a shape layout and a RecyclerView) to AbstractRecyclerBinding. Views are found by id into eight
 * slots and passed to the super constructor in its own order. The binding holds no variables and
 * observes no fields; its only state is the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingComponent;

public class ImageRecyclerBindingImpl extends AbstractRecyclerBinding {

    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297434, 1);
        sViewsWithIds.put(2131297020, 2);
        sViewsWithIds.put(2131297193, 3);
        sViewsWithIds.put(2131296939, 4);
        sViewsWithIds.put(2131296768, 5);
        sViewsWithIds.put(2131296841, 6);
        sViewsWithIds.put(2131296938, 7);
    }

    public ImageRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and one per id in sViewsWithIds, at indexes 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ImageRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to super in the order 5, 6, 7, 4, 2, 3, 1, cast to TextView, ImageView,
        // RoundedImageView, ShapeConstraintLayout, TextView, RecyclerView and TextView. A slot
        // holding another view class throws ClassCastException here.
        super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[6], (RoundedImageView) bindings[7], (ShapeConstraintLayout) bindings[4], (TextView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Setting the flag before requestRebind makes hasPendingBindings true until
        // executeBindings runs.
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
