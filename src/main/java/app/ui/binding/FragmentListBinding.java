/*
 * Binds a sixteen-slot list fragment layout to the DetailPageBinding3 base, with no variables or
 * bound expressions. The public constructor resolves the views with mapBindings, and the private
 * one hands fifteen of them to the base in its own parameter order while keeping the root
 * ConstraintLayout. The dirty flag only records that a rebind is pending, and executeBindings
 * clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.aihelp.R;

public class FragmentListBinding extends DetailPageBinding3 {
    /**
     * Lookup table from view id to slot for slots 1 to 15; slot 0 is always the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297050, 1);
        sViewsWithIds.put(2131297498, 2);
        sViewsWithIds.put(2131297504, 3);
        sViewsWithIds.put(2131297201, 4);
        sViewsWithIds.put(2131297193, 5);
        sViewsWithIds.put(2131296748, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.message, 8);
        sViewsWithIds.put(2131297496, 9);
        sViewsWithIds.put(2131296756, 10);
        sViewsWithIds.put(2131296757, 11);
        sViewsWithIds.put(2131296758, 12);
        sViewsWithIds.put(2131297527, 13);
        sViewsWithIds.put(2131297530, 14);
        sViewsWithIds.put(2131297492, 15);
    }

    public FragmentListBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Sixteen slots: the root plus the fifteen ids listed in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout, indexed as in sViewsWithIds.
    private FragmentListBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slots are passed in the base's order, not in slot order. For example, the first view
        // argument is slot 6 and the last is slot 14.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[6], (ImageView) bindings[11], (TextView) bindings[12], (LinearLayout) bindings[10], (ImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[1], (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[4], (ShapeTextView) bindings[15], (ShapeTextView) bindings[9], (TextView) bindings[2], (TextView) bindings[3], (ShapeTextView) bindings[13], (ShapeTextView) bindings[14]);
        // All bits are set while the views are wired, then reduced to one pending bit below.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Tags the root with this binding so the library can return it for this view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so this only marks the binding as up to date.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or invalidateAll until executeBindings runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit again and schedules a pass, which has nothing to update.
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
        // No observable fields are registered, because the base was given a count of 0, so no
        // change is ever handled.
        return false;
    }
}
