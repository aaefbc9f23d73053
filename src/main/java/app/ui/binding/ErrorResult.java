/*
 * Concrete binding for a screen with a top bar, a back icon, a MagicIndicator header, a TextView
 * and a ViewPager section under a ConstraintLayout root. mapBindings fills a six-slot array
 * through sViewsWithIds, and the private constructor casts the slots into the
 * ChapterPreviewErrorHandler fields, keeping slot 0 as rootLayout. No variables are bound, so the
 * rebind cycle only moves the dirty flag.
 */
package app.ui.binding;

import com.dalvidor.stories.R;
import android.util.SparseIntArray;
import android.view.View;

public class ErrorResult extends ChapterPreviewErrorHandler  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        // Slot 3 is keyed by a numeric id rather than an R.id name; the view found under it is
        // cast to TextView below, and if no view in the tree has that id the slot stays null.
        sViewsWithIds.put(2131297426, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.rightSection, 5);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ErrorResult(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ErrorResult(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table: slot 2 (back) as ImageView, 4 (header) as MagicIndicator, 3 as
        // TextView, 1 (top) as FrameLayout and 5 (rightSection) as ViewPager, in the superclass's
        // parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once mapping is done, and setRootTag then ties this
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
