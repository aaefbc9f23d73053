/*
 * Concrete binding for a layout with a ConstraintLayout root and no binding variables. The public
 * constructor maps ten view slots from the root. The private one casts slots 1 to 9 into the base
 * binding's fields, keeps slot 0 as the root and marks a rebind pending. With nothing to bind,
 * executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import net.aihelp.R;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;


public class SelectItemBinding extends ListItemBaseBinding {

    /**
     * Nine entries, two of them keyed by R.id constants instead of literal ids. Slot 0 has no
     * entry and is left for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131297431, 1);
        viewIdMap.put(2131296881, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(2131296541, 4);
        viewIdMap.put(2131296605, 5);
        viewIdMap.put(2131296604, 6);
        viewIdMap.put(R.id.checkbox, 7);
        viewIdMap.put(2131296565, 8);
        viewIdMap.put(2131296980, 9);
    }

    public SelectItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    // Views are mapped once and handed on to the base binding.
    private SelectItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. Moving a slot
        // here therefore means checking it against the base signature too, because several slots
        // share a type.
        super(bindingComponent, root, 0, (ShapeLinearLayout) bindings[4], (ShapeTextView) bindings[8], (TextView) bindings[7], (ImageView) bindings[6], (LinearLayout) bindings[5], (ImageView) bindings[2], (ImageView) bindings[9], (TextView) bindings[3], (FrameLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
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
