/*
 * Concrete binding for a form layout with three edit texts and no binding variables. The public
 * constructor maps the root's views into a nine-slot array. The private one casts the slots into
 * the base binding's view fields and marks a rebind pending in dirtyFlags. With no variable to
 * apply, executeBindings only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.dalvidor.stories.R;

import com.hjq.shape.view.ShapeTextView;

public class EditFormBinding extends EditFormLayoutBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 8 come from these ids, and
     * slot 0, which no id maps to, is cast to ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Any non-zero value means bindings are pending. The -1 lasts only until the constructor body
     * sets 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131296507, 1);
        viewIdMap.put(2131296685, 2);
        viewIdMap.put(2131296742, 3);
        viewIdMap.put(2131297568, 4);
        viewIdMap.put(2131297274, 5);
        viewIdMap.put(2131296654, 6);
        viewIdMap.put(2131297125, 7);
        viewIdMap.put(2131297065, 8);
    }

    public EditFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the array length: slot 0 plus the eight slots named in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    // Views are mapped once and handed on to the base binding.
    private EditFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (AppCompatEditText) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (ShapeTextView) bindings[8], (TextView) bindings[7], (ConstraintLayout) bindings[0], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[4]);
        this.formLayout.setTag((Object) null);
        // Registers this binding on its root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
        return false;
    }
}
