/*
 * Binds a FrameLayout-rooted seek-bar panel for SeekBarBaseBinding. mapBindings fills a 7-slot
 * array from the ids in sViewsWithIds; slots 1 to 6 are cast and passed to the superclass in its
 * parameter order, and slot 0 becomes mRootLayout. With no variables or observables, the binding's
 * only state is mDirtyFlags, which the constructor and invalidateAll set and executeBindings
 * clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.databinding.DataBindingComponent;

public class SeekBarPanelBinding extends SeekBarBaseBinding {

    public final FrameLayout mRootLayout;

    public SeekBarPanelBinding(
            DataBindingComponent component,
            View view) {
        // 1 + 6 = 7 slots: the root at 0 and the six ids at 1 to 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1 + 6, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private SeekBarPanelBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order is not argument order: the seek bar sits at slot 3 but is passed second, and
        // the value text sits at slot 2 but is passed last. Keep each cast matched to the view at
        // its slot.
        super(
                component,
                view,
                0,
                (ShapeLinearLayout) bindings[1],
                (SeekBar) bindings[3],
                (AppCompatTextView) bindings[4],
                (ShapeTextView) bindings[6],
                (ShapeTextView) bindings[5],
                (AppCompatTextView) bindings[2]);

        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);

        // Registers this binding on the root so DataBindingUtil.getBinding can return it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Clearing the flag is the whole rebind; hasPendingBindings then stays false until
        // invalidateAll sets it again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values run from 1 to 6, one slot per id, leaving slot 0 for the
        // root.
        sViewsWithIds.put(2131296666, 1);
        sViewsWithIds.put(2131297533, 2);
        sViewsWithIds.put(2131297269, 3);
        sViewsWithIds.put(2131297468, 4);
        sViewsWithIds.put(2131297504, 5);
        sViewsWithIds.put(2131297481, 6);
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
        // Declines every variable id, so setting a layout variable returns false and nothing is
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
