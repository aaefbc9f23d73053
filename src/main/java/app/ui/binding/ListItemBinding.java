package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import support.core.BindingComponent;

/**
 * Binding whose root is itself the linear layout, so slot 0 feeds the base class instead of a
 * separate root field.
 */
public class ListItemBinding extends BaseLinearBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297494, 1);
    }
    public long mDirtyFlags = -1L;

    public ListItemBinding(BindingComponent bindingComponent, View root) {
        // Two slots: the root plus one mapped id.
        this(bindingComponent, root, ViewDataBinding.ﺝمحﺯ(bindingComponent, root, 2, sViewsWithIds));
    }
    private ListItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // The root tag is cleared before the binding tags the root view as its owner.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        ﺯكعض();
    }

    @Override
    public boolean فمضﺝ() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void ثيغه() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
