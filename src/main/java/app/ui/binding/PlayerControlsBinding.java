/*
 * Binding for a player control layout with a seek bar, eight image views, two RelativeLayout
 * groups, a shaped linear root and a tab indicator, and no bound variables. The public constructor
 * maps thirteen slots by view id and hands them to PlayerBinding in that class's parameter order.
 * It then clears the tag on the inherited rootLayout, tags the root view with this binding and
 * requests a rebind. dirtyFlags, guarded by the instance lock, records only whether that rebind is
 * still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

import com.hjq.shape.layout.ShapeLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PlayerControlsBinding extends PlayerBinding {
    /**
     * Twelve ids map to slots 1 to 12; slot 0 holds the ShapeLinearLayout root.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
      viewIdToIndex.put(2131296554, 1);
      viewIdToIndex.put(2131296553, 2);
      viewIdToIndex.put(2131296555, 3);
      viewIdToIndex.put(2131296801, 4);
      viewIdToIndex.put(2131297306, 5);
      viewIdToIndex.put(2131296800, 6);
      viewIdToIndex.put(2131297305, 7);
      viewIdToIndex.put(2131296949, 8);
      viewIdToIndex.put(2131296952, 9);
      viewIdToIndex.put(2131296950, 10);
      viewIdToIndex.put(2131296951, 11);
      viewIdToIndex.put(2131297379, 12);
    }

    public PlayerControlsBinding(DataBindingComponent bindingComponent, View root) {
      // 13 slots: one for the root plus twelve mapped views, one more than the highest index used,
      // 12.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdToIndex));
    }
    private PlayerControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order (2, 1, 3, 6, 4, 10, 11, 9, 8, 0, 7, 5, 12) to follow
        // PlayerBinding's parameters, and each cast must match the view found for that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (SeekBar) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (ShapeLinearLayout) bindings[0]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (MagicIndicator) bindings[12]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                    // 1 is the only value ever set; because executeBindings does no view work, a
                    // rebind just returns it to 0.
                    dirtyFlags = 1L;
        }
        requestRebind();
    }

    // No bound variables: only the pending flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Reports pending work while any dirty bit is set. Calling executeBindings clears the bits, and this then
     * returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
