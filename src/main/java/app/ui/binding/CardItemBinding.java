/*
 * Binds a six-slot banner layout to the PromoBannerBinding base without any bound variables. The
 * constructor maps the views, passes five of them to the base and keeps the root FrameLayout.
 * Because executeBindings only clears the dirty flag, each requested rebind leaves the views
 * unchanged.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import net.aihelp.R;

public class CardItemBinding extends PromoBannerBinding {
    /**
     * Lookup table from view id to slot; it covers slots 1 to 5, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297439, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131296744, 3);
        sViewsWithIds.put(2131296766, 4);
        sViewsWithIds.put(2131296819, 5);
    }

    public CardItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Six slots: the root plus the five ids in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout, indexed as in sViewsWithIds.
    private CardItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slots are reordered to match the base constructor's parameter order: 3, 4, 5, 2,
        // then 1.
        super(dataBindingComponent, view, 0, (ShapeTextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[2], (RoundedImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // One pending bit marks the initial binding pass as due.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No expressions are bound here, so a pass only marks the binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction or invalidateAll until the next executeBindings.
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
