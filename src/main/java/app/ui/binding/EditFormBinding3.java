/*
 * Binds an edit-form layout that declares no variables. The public constructor collects the root
 * and nine id-tagged views into a ten-slot array, and the private one casts each slot and hands it
 * to the parent. It then attaches itself to the root and requests one rebind. mDirtyFlags is the
 * only state: the constructor and invalidateAll set it to 1, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is non-zero, each under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

import androidx.databinding.DataBindingComponent;

public class EditFormBinding3 extends EditFormBinding4 {

    // view ids mapped to their slot in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296507, 1);
        sViewsWithIds.put(2131296488, 2);
        sViewsWithIds.put(2131296742, 3);
        sViewsWithIds.put(2131296743, 4);
        sViewsWithIds.put(2131297124, 5);
        sViewsWithIds.put(2131297125, 6);
        sViewsWithIds.put(2131296804, 7);
        sViewsWithIds.put(2131297065, 8);
        sViewsWithIds.put(2131296685, 9);
    }

    public EditFormBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and places each view whose id is in sViewsWithIds into that id's
        // slot. For example, 2131296742 maps to 3, so that view becomes bindings[3], the fourth
        // view argument below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private EditFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in its parameter order, not slot order: slot 2 comes first and
        // slot 0 last. A cast that does not match the view's type fails with ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[9]
            , (AppCompatEditText) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (ShapeTextView) bindings[8]
            , (AppCompatEditText) bindings[5]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tag on the view the parent keeps as rootLayout; the next line stores this
        // binding on the root under the data-binding id, so later lookups from the view find it.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Field initializers ran right after super returned, so this replaces the all-ones
            // start value with a single pending bit before requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables or expressions there is nothing to apply, so running the bindings
            // only clears the pending bit.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so a caller setting one gets false and nothing changes.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is treated as needing a rebind.
        return false;
    }
}
