/*
 * Concrete binding for a layout with a RecyclerView, several icons and a download button. The
 * public constructor has mapBindings collect the views into a six-slot array through
 * sViewsWithIds, and the private one casts each slot into the ToolbarListBinding fields. It binds
 * no variables, so its rebind cycle only sets and clears the dirty flag.
 */
package app.ui.binding;

import com.dalvidor.stories.R;
import android.util.SparseIntArray;
import android.view.View;

public class ButtonListBinding extends ToolbarListBinding  {

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 holds the root and is
     * not listed, so the size passed to mapBindings (6) must be one more than the highest slot
     * here (5).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.favorite_icon, 1);
        sViewsWithIds.put(R.id.book_open_icon, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.reading_progress_icon, 4);
        sViewsWithIds.put(R.id.download_button, 5);
    }
    /**
     * Starts with every bit set; once super returns, the constructor's invalidateAll narrows it to
     * 0x1, and executeBindings later resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ButtonListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * Each cast relies on the slot numbers above, e.g. slot 5 (R.id.download_button) must be a
     * Button; a view of another type at that id makes construction throw ClassCastException.
     */
    private ButtonListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.container.setTag(null);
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
