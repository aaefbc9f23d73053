/*
 * Binds a form screen layout. mapBindings fills a 21-slot array from the static id table, and the
 * private constructor passes slots 1 to 20 to EditFormBinding2 and keeps slot 0 as the root
 * ConstraintLayout. It then registers the binding on the root view and requests a first rebind.
 * State is one dirty bit, set at construction and by invalidateAll, cleared by executeBindings and
 * guarded by the instance lock; setVariable and onFieldChange always return false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.databinding.DataBindingComponent;
import app.widget.StatusBarPaddingLayout;

public class FormScreenBinding extends EditFormBinding2 {

  /**
   * Twenty entries map view ids to slots 1 to 20.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(2131296508, 1);
    viewsWithIds.put(2131296910, 2);
    viewsWithIds.put(2131297432, 3);
    viewsWithIds.put(2131296507, 4);
    viewsWithIds.put(2131297307, 5);
    viewsWithIds.put(2131296665, 6);
    viewsWithIds.put(2131297434, 7);
    viewsWithIds.put(2131296766, 8);
    viewsWithIds.put(2131296765, 9);
    viewsWithIds.put(2131296819, 10);
    viewsWithIds.put(2131296818, 11);
    viewsWithIds.put(2131297098, 12);
    viewsWithIds.put(2131296744, 13);
    viewsWithIds.put(2131296742, 14);
    viewsWithIds.put(2131297124, 15);
    viewsWithIds.put(2131296946, 16);
    viewsWithIds.put(2131296685, 17);
    viewsWithIds.put(2131296804, 18);
    viewsWithIds.put(2131297065, 19);
    viewsWithIds.put(2131297136, 20);
  }
  // views
  public final ConstraintLayout rootLayout;

  // State variable
  public long dirtyFlags = -1L;

  public FormScreenBinding(DataBindingComponent bindingComponent, View root) {
    // The 21 slots cover the root at slot 0 and the twenty mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewsWithIds));
  }

  private FormScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow EditFormBinding2's parameter order; slot 16 is passed as a plain View, so
    // any view type fits there, while every other slot must match its cast or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[1],
        (ShapeConstraintLayout) bindings[6], (TextView) bindings[17], (AppCompatEditText) bindings[14],
        (ShapeLinearLayout) bindings[13], (ImageView) bindings[9], (ShapeLinearLayout) bindings[8],
        (TextView) bindings[18], (ImageView) bindings[11], (ShapeLinearLayout) bindings[10],
        (ImageView) bindings[2], (View) bindings[16], (ShapeTextView) bindings[19],
        (TextView) bindings[12], (AppCompatEditText) bindings[15], (TextView) bindings[20],
        (ShapeTextView) bindings[5], (StatusBarPaddingLayout) bindings[3], (TextView) bindings[7]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The -1 initializer of dirtyFlags runs after the superclass constructor and is overwritten
    // with 1 here, so -1 is not the state seen once construction ends.
    synchronized(this) {
        // The initial pending bit is cleared by executeBindings. This layout has no expressions to apply.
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
    // Reads the flags under the same lock that every writer here also holds.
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
