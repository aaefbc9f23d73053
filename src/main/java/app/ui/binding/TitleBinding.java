/*
 * Concrete binding for a FrameLayout root with a title, a Guideline and two shaped buttons tied to
 * the ids install and open. mapBindings fills a five-slot array through sViewsWithIds; the private
 * constructor casts slots 1 to 4 into GuidelineTextBinding's parameters and keeps slot 0 as
 * rootLayout. No variables are bound, so a rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import net.aihelp.R;

public class TitleBinding extends GuidelineTextBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 plus the root at 0 account for the size 5 passed to mapBindings below.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.install, 3);
        sViewsWithIds.put(R.id.open, 4);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout rootLayout;

    public TitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's: slot 3 (install) and slot 4 (open) come first as
        // ShapeTextViews, then slot 2 as the Guideline and slot 1 as the title TextView.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag after mapping; setRootTag then stores this binding on the
        // root view.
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
