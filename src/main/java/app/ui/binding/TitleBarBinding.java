/*
 * Binding for a layout with a FrameLayout root and five mapped views that go to
 * ShapeLinearImageBinding, accepting no variables. Construction maps the views, tags the root with
 * this binding, sets the dirty flag and requests a rebind. executeBindings clears the flag, and
 * invalidateAll sets it again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.aihelp.R;

public class TitleBarBinding extends ShapeLinearImageBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131296668, 1);
    sViewsWithIds.put(2131297369, 2);
    // This id comes from the net.aihelp R class. It is mapped to slot 3 and passed as the fifth
    // view argument, a TextView.
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(2131296701, 4);
    sViewsWithIds.put(2131296564, 5);
  }

  // views
  public final android.widget.FrameLayout rootLayout;

  public long dirtyFlags = -1;

  public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots are needed: the root at 0 plus the five ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hjq.shape.view.ShapeTextView) bindings[5]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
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
        // requestRebind schedules a pass that ends in executeBindings, which resets the flag set
        // just above.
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
