/*
 * Concrete binding for a layout that accepts no variables. The public constructor finds the views
 * through ViewDataBinding.mapBindings, hands three of them to ListHeaderBinding and keeps the root
 * FrameLayout. A single dirty flag tracks whether a rebind is pending. Construction and
 * invalidateAll set it and request a rebind, and executeBindings only clears it because nothing is
 * bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RecyclerPageBinding extends ListHeaderBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps a view id to its slot in the bindings array. Slot 0 is the root, so these three entries
    // fill slots 1 to 3 and mapBindings is asked for 4 slots.
    sViewsWithIds.put(2131297434, 1);
    sViewsWithIds.put(2131297020, 2);
    sViewsWithIds.put(2131297193, 3);
  }

  // views
  public final android.widget.FrameLayout rootLayout;

  public long dirtyFlags = -1;

  public RecyclerPageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private RecyclerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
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
