/*
 * Binds a layout of buttons, progress bar, images and texts under a FrameLayout root. Ten ids map
 * to slots 1 to 10; the filled array goes to the superclass constructor in its own parameter
 * order, and slot 0 is kept here as rootLayout. A dirty flag set on construction and
 * invalidateAll, and cleared by executeBindings, is what hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class ProgressButtonBinding extends ButtonPanelBinding {

    public static final SparseIntArray sViewsWithIds;

    // Layout view ids and their indexes in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296657, 1);
        sViewsWithIds.put(2131296969, 2);
        sViewsWithIds.put(2131297501, 3);
        sViewsWithIds.put(2131296658, 4);
        sViewsWithIds.put(2131296912, 5);
        sViewsWithIds.put(2131297514, 6);
        sViewsWithIds.put(2131296573, 7);
        sViewsWithIds.put(2131296656, 8);
        sViewsWithIds.put(2131296902, 9);
        sViewsWithIds.put(2131297500, 10);
    }

    /**
     * Nonzero means a rebind has been requested and not yet executed.
     */
    public long dirtyFlags = -1L;

    /**
     * The FrameLayout found at slot 0 of the mapped array, that is, the layout root.
     */
    public final FrameLayout rootLayout;

    public ProgressButtonBinding(DataBindingComponent bindingComponent, View root) {
        // The length 11 is the ten mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ProgressButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter list, so the slots are taken as 7, 8, 1,
        // 4, 9, 5, 2, 10, 3, 6; changing a cast or index would hand the superclass the wrong view
        // type.
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[9]
                , (ImageView) bindings[5]
                , (ProgressBar) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding on the root view lets data binding find it again from that view.
        root.setTag(R.id.dataBinding, this);
        // Set before requestRebind so hasPendingBindings reports true until executeBindings clears
        // it.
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
     * No variables are declared, so every id returns false.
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
