/*
 * Binds a search layout under a FrameLayout root. Eight ids map to slots 1 to 8, and
 * ViewDataBinding.mapBindings fills a nine-slot array from the inflated tree. The private
 * constructor hands slots 1 to 8 to the superclass in its parameter order and keeps slot 0 as
 * rootLayout. A dirty flag marks a pending rebind and is cleared by executeBindings, and no
 * variables or observed fields are handled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.databinding.DataBindingComponent;

public class SearchBinding extends ShapeListLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    // Layout view ids and their indexes in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296668, 1);
        sViewsWithIds.put(2131297539, 2);
        sViewsWithIds.put(2131297198, 3);
        sViewsWithIds.put(2131296614, 4);
        sViewsWithIds.put(2131296759, 5);
        sViewsWithIds.put(2131297522, 6);
        sViewsWithIds.put(2131296561, 7);
        sViewsWithIds.put(2131296565, 8);
    }

    /**
     * Nonzero while a requested rebind has not yet run through executeBindings.
     */
    public long dirtyFlags = -1L;

    /**
     * Root FrameLayout from slot 0, declared here and not passed to the superclass.
     */
    public final FrameLayout rootLayout;

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        // The length 9 is the eight mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are taken as 7, 8, 4, 1, 5, 3, 6, 2 to match the superclass parameters; the
        // casts must match the view types in the layout, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ShapeTextView) bindings[7]
                , (ShapeTextView) bindings[8]
                , (ShapeConstraintLayout) bindings[4]
                , (ShapeLinearLayout) bindings[1]
                , (EditText) bindings[5]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding on the root view lets data binding lookups from that view return
        // it.
        root.setTag(R.id.dataBinding, this);
        // The flag is set before the rebind request so pending work is visible at once.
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
     * No variables exist in this layout, so every id returns false.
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
