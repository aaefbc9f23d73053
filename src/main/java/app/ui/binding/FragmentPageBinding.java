/*
 * Binds a fourteen-slot page fragment layout to the FloatAdBinding base, with no variables or
 * bound expressions. The public constructor resolves the views through the sViewsWithIds table,
 * and the private one casts thirteen of them to the types the base expects while keeping the root
 * ConstraintLayout. The dirty flag only tracks whether a rebind is pending. executeBindings clears
 * it without changing any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.widget.StatusBarPaddingLayout;
import widget.SvgaView;

public class FragmentPageBinding extends FloatAdBinding {
    /**
     * Lookup table from view id to slot for slots 1 to 13; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297444, 1);
        sViewsWithIds.put(2131296922, 2);
        sViewsWithIds.put(2131296905, 3);
        sViewsWithIds.put(2131296815, 4);
        sViewsWithIds.put(2131297261, 5);
        sViewsWithIds.put(2131297260, 6);
        sViewsWithIds.put(2131296836, 7);
        sViewsWithIds.put(2131297201, 8);
        sViewsWithIds.put(2131297193, 9);
        sViewsWithIds.put(2131296792, 10);
        sViewsWithIds.put(2131296627, 11);
        sViewsWithIds.put(2131296791, 12);
        sViewsWithIds.put(2131296793, 13);
    }

    public FragmentPageBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Fourteen slots: the root plus the thirteen listed ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout, indexed as in sViewsWithIds.
    private FragmentPageBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The arguments follow the base's parameter order. The first is slot 11 and the last is
        // slot 1, the status bar padding layout.
        super(dataBindingComponent, view, 0, (ImageView) bindings[11], (ShapeableImageView) bindings[12], (FrameLayout) bindings[10], (SvgaView) bindings[13], (ShapeView) bindings[4], (ShapeImageView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[2], (RecyclerView) bindings[9], (SmartRefreshLayout) bindings[8], (ShapeFrameLayout) bindings[6], (ShapeLinearLayout) bindings[5], (StatusBarPaddingLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Tags the root with this binding so the library can look the binding up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One pending bit is enough because there is nothing specific to rebind.
            this.mDirtyFlags = 1L;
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
        // Reports no change, because the base was told there are 0 observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, since no view depends on any data.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }
}
