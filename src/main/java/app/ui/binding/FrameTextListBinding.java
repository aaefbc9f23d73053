/*
 * Binding for a FrameLayout root containing two text views and a RecyclerView, with no bound
 * variables. The constructor maps four slots through viewIdToIndex and passes slots 2, 3 and 1 to
 * ListFooterBinding2 as text, list and text. It keeps slot 0 as rootFrame, tags the root with this
 * binding and requests a rebind. dirtyFlags is read and written only while synchronized on this.
 * The constructor and invalidateAll set it to 1, executeBindings clears it and hasPendingBindings
 * tests it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public class FrameTextListBinding extends ListFooterBinding2 {
    /**
     * The three ids fill slots 1 to 3, and slot 0 is the root frame.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Holds -1 until the constructor body sets it to 1; any nonzero value reports pending work.
     */
    public long dirtyFlags = -1L;

    static {
      viewIdToIndex.put(2131297434, 1);
      viewIdToIndex.put(2131297020, 2);
      viewIdToIndex.put(2131297193, 3);
    }

    public final FrameLayout rootFrame;

    public FrameTextListBinding(DataBindingComponent bindingComponent, View root) {
      // The count must be one more than the highest slot index used, here 3 + 1 = 4.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }
    private FrameTextListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found for the id in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                    dirtyFlags = 1L;
        }
        requestRebind();
    }

    // No bound variables: only the pending flags are cleared.
    @Override
    public void executeBindings() {
        // Nothing is bound, so a rebind only returns the flags to 0 and hasPendingBindings then
        // reports false.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
