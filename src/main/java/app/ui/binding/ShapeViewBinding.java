/*
 * Concrete binding for a ConstraintLayout with a ShapeView gradient and an ImageView. mapBindings
 * fills a three-slot array through sViewsWithIds; the private constructor passes slots 1 and 2 to
 * BaseShapeViewBinding and keeps slot 0 as rootLayout. No variables are bound, so the rebind cycle
 * only sets and clears the dirty flag.
 */
package app.ui.binding;

import com.dalvidor.stories.R;
import android.util.SparseIntArray;
import android.view.View;

public class ShapeViewBinding extends BaseShapeViewBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.boardGradient, 1);
        sViewsWithIds.put(R.id.read_history_chapter, 2);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ShapeViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ShapeViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (R.id.boardGradient) must be a ShapeView and slot 2 (R.id.read_history_chapter)
        // an ImageView, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared after mapping, and setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
