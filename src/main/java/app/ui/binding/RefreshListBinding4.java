/*
 * Binds a layout whose root is a refresh container holding one list. mapBindings fills a 2-slot
 * array, and slot 0 goes to the superclass as the SmartRefreshLayout and slot 1 as the
 * RecyclerView. Construction registers the binding on the root and sets one dirty bit, which
 * executeBindings clears because nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

public class RefreshListBinding4 extends RefreshBaseBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // Only the list needs an id entry; the root takes slot 0 without one, giving the array size of
    // 2.
    viewsWithIds.put(2131297193, 1);
  }

  // State variable
  public long dirtyFlags = -1L;

  public RefreshListBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
  }

  private RefreshListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
    // Clears the root's tag now that mapBindings has used it to locate the view.
    this.refreshLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // One pending bit, cleared by executeBindings.
        dirtyFlags = 1L;
    }
    requestRebind();
}
  // Executes pending bindings; this layout has no bound expressions.
  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }
  // True while bindings are still pending.
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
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
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
