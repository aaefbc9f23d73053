/*
 * Binds a layout with a ConstraintLayout root and one id-mapped FrameLayout that FrameBinding
 * receives. There are no variables, so dirtyFlags only marks a pending bind pass: the constructor
 * and invalidateAll set it, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout whose root is a ConstraintLayout and which has one more view, a
 * FrameLayout, looked up by ID and handed to the superclass.
 */
public class FrameItemBinding extends FrameBinding {
  /**
   * Its single entry puts one view id at slot 1, the FrameLayout passed to the superclass.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131296665, 1);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * The -1 start is overwritten with 1 in the constructor; every later access holds this binding's
   * lock.
   */
  public long dirtyFlags = -1;

  public FrameItemBinding(DataBindingComponent bindingComponent, View root) {
    // The array has two slots: slot 0 holds the root and slot 1 holds the view mapped in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FrameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's own tag before the binding tag is added.
    this.rootLayout.setTag(null);
    // Tags the root with this binding so that later lookups on the view return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // Marks the binding dirty so that the first requestRebind runs executeBindings once.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There are no variables to bind, so running the bindings only clears the dirty state.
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
        // Requests a new pass even though executeBindings binds nothing, so hasPendingBindings
        // stays true until that pass runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
