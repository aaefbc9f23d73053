/*
 * Concrete binding for a layout with a FrameLayout root, two TextViews and two ShapeTextViews, and
 * no binding variables. Construction maps five slots, hands four to the base binding, keeps the
 * root frame and marks a rebind pending. executeBindings then clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.dalvidor.stories.R;

import com.hjq.shape.view.ShapeTextView;

public class TitleBarBinding2 extends ShapeTextBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 4 come from these ids. Slot 0 is the root frame, which is why the constructor
        // asks for an array of 5.
        viewIdMap.put(2131297539, 1);
        viewIdMap.put(2131297494, 2);
        viewIdMap.put(2131296563, 3);
        viewIdMap.put(2131297547, 4);
    }

    public TitleBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Views are mapped once and handed on to the base binding.
    private TitleBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeTextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (ShapeTextView) bindings[4]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting 1 makes hasPendingBindings return true until the first executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the base receives a local field count of 0.
        return false;
    }
}
