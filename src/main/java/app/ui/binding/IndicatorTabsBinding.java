/*
 * Binds a tabbed home layout. The public constructor maps eleven ids to slots 1 to 11 plus the
 * root in slot 0. The private constructor casts twelve slots into the superclass constructor in
 * the order the superclass expects, not in index order. After the views are wired, a dirty flag
 * set to 1 triggers one rebind request; executeBindings clears the flag and hasPendingBindings
 * reports it. Setting variables and observing fields are both declined.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.databinding.DataBindingComponent;

public class IndicatorTabsBinding extends BaseHomeBinding {

    public static final SparseIntArray sViewsWithIds;

    // Layout view ids and their indexes in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297193, 1);
        sViewsWithIds.put(2131296533, 2);
        sViewsWithIds.put(2131296588, 3);
        sViewsWithIds.put(2131296589, 4);
        sViewsWithIds.put(2131297275, 5);
        sViewsWithIds.put(2131297276, 6);
        sViewsWithIds.put(2131297278, 7);
        sViewsWithIds.put(2131296499, 8);
        sViewsWithIds.put(2131296497, 9);
        sViewsWithIds.put(2131296498, 10);
        sViewsWithIds.put(2131297379, 11);
    }

    /**
     * Pending-rebind marker: 1 after construction or invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags = -1L;

    public IndicatorTabsBinding(DataBindingComponent bindingComponent, View root) {
        // The length 12 is the eleven mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private IndicatorTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is fixed by the superclass parameter list; slot 0, the root layout, goes in
        // fifth and the MagicIndicator from slot 11 goes last, so reordering would cast views into
        // the wrong parameters.
        super(bindingComponent, root, 0
                , (ShapeLinearLayout) bindings[8]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (ShapeLinearLayout) bindings[2]
                , (ShapeLinearLayout) bindings[0]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[1]
                , (ShapeLinearLayout) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (MagicIndicator) bindings[11]
        );
        // rootLayout is inherited, not declared here, and is cleared of its tag while the binding
        // itself is stored on the constructor's root view.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The flag is raised before requesting the rebind, so a check in between still sees
        // pending work.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // Clears the pending dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The layout has no variables, so every id yields false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
