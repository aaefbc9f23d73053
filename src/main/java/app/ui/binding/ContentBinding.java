/*
 * Concrete binding for two panel views inside a ConstraintLayout root. mapBindings fills a
 * three-slot array through sViewsWithIds; the private constructor hands slots 2 and 1 to
 * DualItemBinding and keeps slot 0 as rootLayout. No variables are bound, so a rebind only resets
 * the dirty flag.
 */
package app.ui.binding;

import com.dalvidor.stories.R;
import android.util.SparseIntArray;
import android.view.View;

public class ContentBinding extends DualItemBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.panel1, 1);
        sViewsWithIds.put(R.id.panel2, 2);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (R.id.panel2) is cast to FirstPanelModel and slot 1 (R.id.panel1) to
        // SecondPanelModel; construction throws ClassCastException if the views at those ids have
        // other types.
        super(bindingComponent, root, 0
            , (homepage.column.FirstPanelModel) bindings[2]
            , (homepage.column.SecondPanelModel) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapping; setRootTag then attaches this binding to
        // the root view so it can be looked up from it.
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
