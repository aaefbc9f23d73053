/*
 * Binds a help panel whose root is a FrameLayout. Six ids are mapped to slots 1 to 6, one of them
 * taken from the help library's R class. The resulting array feeds the superclass constructor and
 * this class's own rootLayout field. A dirty flag records whether a requested rebind is still
 * pending, and no variables or observed fields are handled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import net.aihelp.R;

import androidx.databinding.DataBindingComponent;

public class HelpTitleBinding extends OpenAppSettingsAction {

    public static final SparseIntArray sViewsWithIds;

    // Layout view ids and their indexes in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296668, 1);
        // This slot's id comes from the imported net.aihelp.R rather than a literal, so it follows
        // that library's id value.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131296680, 3);
        sViewsWithIds.put(2131297193, 4);
        sViewsWithIds.put(2131297466, 5);
        sViewsWithIds.put(2131296928, 6);
    }

    /**
     * Nonzero while a rebind is pending; the constructor and invalidateAll set it to 1, and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public final FrameLayout rootLayout;

    public HelpTitleBinding(DataBindingComponent bindingComponent, View root) {
        // The length 7 covers the six mapped ids and slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HelpTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeLinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (ShapeTextView) bindings[6]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
                , (ShapeTextView) bindings[5]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The data binding R is written fully qualified because the imported R here belongs to the
        // help library and has no dataBinding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Set before requestRebind so hasPendingBindings already reports true.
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
     * Any variable id is refused with false because the layout declares none.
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
