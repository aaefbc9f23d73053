/*
 * Binds an item layout's views to typed references and tracks whether a rebind is pending. The
 * public constructor lets mapBindings fill an 11-slot array from the static id table, and the
 * private constructor hands slots 1 to 10 to the superclass and keeps slot 0 as the root frame.
 * One dirty bit is set at construction and by invalidateAll, and executeBindings clears it without
 * touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;

import androidx.databinding.DataBindingComponent;

public class CouponItemBinding extends RecyclerBaseBinding {

  /**
   * Each entry maps a view id to its slot in the bindings array; slot 0 is left for the root, so
   * the ten entries fill slots 1 to 10.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(2131296668, 1);
    viewsWithIds.put(2131297543, 2);
    viewsWithIds.put(2131296633, 3);
    viewsWithIds.put(2131296958, 4);
    viewsWithIds.put(2131297131, 5);
    viewsWithIds.put(2131297228, 6);
    viewsWithIds.put(2131297193, 7);
    viewsWithIds.put(2131297021, 8);
    viewsWithIds.put(2131297022, 9);
    viewsWithIds.put(2131296623, 10);
  }
  // views
  public final FrameLayout rootFrame;

  // State variable
  public long dirtyFlags = -1L;

  public CouponItemBinding(DataBindingComponent bindingComponent, View root) {
    // The array size 11 is one root slot plus the ten mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewsWithIds));
  }

  private CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the superclass's parameter order, not slot order; each cast throws
    // ClassCastException if the layout puts a different view type at that slot.
    super(bindingComponent, root, 0, (ImageView) bindings[10], (TextView) bindings[3],
        (ShapeConstraintLayout) bindings[1], (LinearLayout) bindings[4], (LinearLayout) bindings[8],
        (ImageView) bindings[9], (TextView) bindings[5], (RecyclerView) bindings[7],
        (RecyclerView) bindings[6], (TextView) bindings[2]);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    // Registering this binding under the data binding tag lets DataBindingUtil.getBinding(root)
    // return it later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // Marks the single pending state, so the first requestRebind call has something to execute.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
