/*
 * Binds a FrameLayout root with four id-tagged children (three TextView and one ShapeLinearLayout)
 * and passes them to DialogConfirmBinding. The private constructor unpacks a 5-slot array, tags
 * the root with the binding and schedules the first rebind. The dirty-flag methods that follow
 * take no variables and observe no fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TitleBindingImpl extends DialogConfirmBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296668, 1);
        sViewsWithIds.put(2131297539, 2);
        sViewsWithIds.put(2131297507, 3);
        sViewsWithIds.put(2131296572, 4);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout rootView;

    public TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order by slot is 4, 1, 3, 2; three of these are TextView, so swapped slots
        // among them would fail no cast and go unnoticed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mark everything dirty and schedule the first rebind
        synchronized(this) {
                // 0x1 is the only flag bit that any method here sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller the variable id was not used, because this binding
        // defines no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
