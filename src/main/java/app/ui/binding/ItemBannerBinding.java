/*
 * Binds a five-slot banner item layout to the RoundImageBinding base, with no variables. All five
 * slots, root included, go to the base constructor, and the constructor then clears the tag on the
 * base's rootLayout field. The dirty flag only records that a pass is pending, which
 * executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import net.aihelp.R;

public class ItemBannerBinding extends RoundImageBinding {
    /**
     * Lookup table for slots 1 to 4; slot 0 is the root ShapeConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296681, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131297173, 3);
        sViewsWithIds.put(2131297175, 4);
    }

    public ItemBannerBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Five slots: the root plus the four listed ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout, indexed as in sViewsWithIds.
    private ItemBannerBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The order follows the base's parameters: slot 1, then slots 3, 4, 0 and 2.
        super(dataBindingComponent, view, 0, (RoundedImageView) bindings[1], (FrameLayout) bindings[3], (TextView) bindings[4], (ShapeConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        rootLayout.setTag(null);
        // Tags the root with this binding so the library can find it from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this only resets the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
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
