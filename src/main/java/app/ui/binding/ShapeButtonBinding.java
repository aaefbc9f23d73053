/*
 * Concrete binding for a layout with a top menu, a bottom navigation menu, a reading settings menu
 * and a shaped options text under a ConstraintLayout root. mapBindings fills a five-slot array
 * through sViewsWithIds; the private constructor casts slots 1 to 4 into the TabBarBinding fields
 * and keeps slot 0 as rootLayout. No variables are bound, so a rebind only clears the dirty flag.
 */
package app.ui.binding;

import com.dalvidor.stories.R;
import android.util.SparseIntArray;
import android.view.View;

public class ShapeButtonBinding extends TabBarBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 plus the root at 0 give the array size of 5 passed to mapBindings; a new
        // entry needs that size raised.
        sViewsWithIds.put(R.id.constraintLayout2, 1);
        sViewsWithIds.put(R.id.navigationMenu, 2);
        sViewsWithIds.put(R.id.readingSettingsMenu_0, 3);
        sViewsWithIds.put(R.id.tv_options, 4);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ShapeButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ShapeButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's parameter order, not slot order: slot 2 as BottomMenuView,
        // 3 as ReadingSettingsMenu, 1 as TopMenuLayout and 4 as ShapeTextView; a view of the wrong
        // type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (app.menu.BottomMenuView) bindings[2]
            , (app.menu.ReadingSettingsMenu) bindings[3]
            , (app.menu.TopMenuLayout) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag, then setRootTag ties this binding to the root view.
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
