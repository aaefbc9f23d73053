/*
 * Binds a ConstraintLayout-rooted layout for SearchHeaderBinding. mapBindings fills a 12-slot
 * array from the view tree using the id-to-slot table in the static block. Slots 1 to 11 go to the
 * superclass in its own parameter order, and slot 0 becomes mRootLayout. Dirty tracking is one
 * bit: the constructor and invalidateAll set it, and executeBindings clears it without writing to
 * the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import app.widget.StatusBarPaddingLayout;

public class ConstraintEditorBinding extends SearchHeaderBinding {

    public final ConstraintLayout mRootLayout;

    public ConstraintEditorBinding(
            DataBindingComponent component,
            View view) {
        // 12 slots: index 0 for the root and 1 to 11 for the eleven ids in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private ConstraintEditorBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order differs from argument order (slot 2 is passed first and slot 1 last), so each
        // cast must agree with the view found at that slot.
        super(
                component,
                view,
                0,
                (ImageView) bindings[2],
                (ImageView) bindings[10],
                (TextView) bindings[11],
                (ImageView) bindings[6],
                (RecyclerView) bindings[7],
                (ImageView) bindings[4],
                (AppCompatEditText) bindings[5],
                (LinearLayout) bindings[3],
                (ConstraintLayout) bindings[9],
                (RecyclerView) bindings[8],
                (StatusBarPaddingLayout) bindings[1]);

        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Every read and write of mDirtyFlags holds the instance lock, so a flag set on one thread
        // is seen by hasPendingBindings on another.
        synchronized (this) {
            mDirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297432, 1);
        sViewsWithIds.put(2131296507, 2);
        sViewsWithIds.put(2131297261, 3);
        sViewsWithIds.put(2131297258, 4);
        sViewsWithIds.put(2131297259, 5);
        sViewsWithIds.put(2131297253, 6);
        sViewsWithIds.put(2131297257, 7);
        sViewsWithIds.put(2131297265, 8);
        sViewsWithIds.put(2131297264, 9);
        sViewsWithIds.put(2131296746, 10);
        sViewsWithIds.put(2131296747, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding stores no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
