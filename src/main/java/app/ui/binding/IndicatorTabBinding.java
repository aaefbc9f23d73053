/*
 * Holds no variables, so dirtyFlags only marks a pending bind pass: the constructor and
 * invalidateAll set it and executeBindings clears it. The only view work is the constructor's
 * mapping of array slots into the superclass's parameters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for a toolbar layout whose root is a ConstraintLayout. Eleven mapped views go to
 * ToolbarIndicatorBinding.
 */
public class IndicatorTabBinding extends ToolbarIndicatorBinding {
  /**
   * Keys are view ids and values are slots 1 to 11 in the array that mapBindings returns.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indexes 1 to 11 plus root slot 0 make the array size of 12 passed below. Adding an ID needs
    // both the map and the size updated.
    sViewsWithIds.put(2131297432, 1);
    sViewsWithIds.put(2131296881, 2);
    sViewsWithIds.put(2131297465, 3);
    sViewsWithIds.put(2131297211, 4);
    sViewsWithIds.put(2131297464, 5);
    sViewsWithIds.put(2131296585, 6);
    sViewsWithIds.put(2131297379, 7);
    sViewsWithIds.put(2131297584, 8);
    sViewsWithIds.put(2131297075, 9);
    sViewsWithIds.put(2131296628, 10);
    sViewsWithIds.put(2131297093, 11);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  /**
   * Starts at -1 until the constructor sets 1, and is guarded by the binding's lock after that.
   */
  public long dirtyFlags = -1;

  public IndicatorTabBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated root and fills the 12-slot array, which the private
    // constructor then reads by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private IndicatorTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, which jumps between indexes (6, 10, 2
    // and so on). Reordering them would pass a view into the wrong field or throw
    // ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[9]
        , (com.hjq.shape.view.ShapeTextView) bindings[11]
        , (android.widget.FrameLayout) bindings[4]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (IndicatorView) bindings[8]
        );
    // The field is named root and shadows the constructor parameter, so this.root is the layout
    // and the bare root is the inflated View.
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout root's tag; the next line, which uses the parameter, stores this binding
    // on the inflated view.
    this.root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // Forces one pass of executeBindings after construction.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so a pass only marks the binding clean.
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
        // Schedules a pass; hasPendingBindings returns true until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports the change as unhandled, because zero local fields were registered.
        return false;
    }
}
