/*
 * Binds a settings row layout with no variables on top of ItemBaseBinding. The root and seven
 * id-tagged views are mapped into an eight-slot array and cast into the parent's parameter order.
 * The root's tag is then cleared, the binding is stored on it, and one rebind is requested.
 * mDirtyFlags, read and written under the instance lock, is the only state: it is 1 after
 * construction or invalidateAll and 0 after executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

import androidx.databinding.DataBindingComponent;

public class SettingsItemBinding extends ItemBaseBinding {

    // view ids mapped to their slot in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296507, 1);
        sViewsWithIds.put(2131297206, 2);
        sViewsWithIds.put(2131297425, 3);
        sViewsWithIds.put(2131297092, 4);
        sViewsWithIds.put(2131297065, 5);
        sViewsWithIds.put(2131296745, 6);
        sViewsWithIds.put(2131297205, 7);
    }

    public SettingsItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root in 0 and slots 1 to 7 from the map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: slots 1, 6, 5, 4, 7 and 2 come first, then the
        // ConstraintLayout root from slot 0, and slot 3 last. For example, 2131297065 sits at slot
        // 5 and is passed third, as a ShapeTextView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (ShapeTextView) bindings[5]
            , (ShapeTextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // rootLayout is the inherited field set by the super call, so its tag can only be cleared
        // after that call.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // The field initializer ran right after super, so this overwrite leaves exactly one
            // pending bit when requestRebind is called.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so executing the bindings only marks them done.
        synchronized(this) {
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
        // No variables exist here, so every id is refused and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
