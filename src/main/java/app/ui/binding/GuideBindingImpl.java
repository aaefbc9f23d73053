/*
 * Binds a FrameLayout root with six id-tagged views and passes them to HeaderBinding, which keeps
 * five of them as named fields. The 7-slot array from mapBindings is unpacked once in the private
 * constructor. After that, a dirty flag records whether the scheduled rebind has run.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.aihelp.R;

public class GuideBindingImpl extends HeaderBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296668, 1);
        // Unlike the numeric ids around it, this slot uses a named id from the imported R class;
        // it lands in slot 2, which HeaderBinding stores as titleView.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131297024, 3);
        sViewsWithIds.put(2131296826, 4);
        sViewsWithIds.put(2131296820, 5);
        sViewsWithIds.put(2131297447, 6);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout rootView;

    public GuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private GuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced against HeaderBinding's parameters: slot 1 is rootLayout, 5 is confirmButton, 4
        // is the Guideline, 3 is subtitleView, 2 is titleView and 6 is cancelButton. Swapping 2
        // and 3 would still run, because both are TextView, but would exchange the two text
        // fields.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mark everything dirty and schedule the first rebind
        synchronized(this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
