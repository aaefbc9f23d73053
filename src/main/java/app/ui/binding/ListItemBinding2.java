/*
 * Concrete binding that finds 14 views of its layout, a shaped linear layout, a frame layout and
 * four groups of a text view, an image view and a linear layout, hands them to GridItemBaseBinding
 * and registers itself on the root view. It binds no variables, so the dirty flag only tracks the
 * initial pass, and inflate builds it through DataBindingUtil.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

import com.hjq.shape.layout.ShapeLinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public class ListItemBinding2 extends GridItemBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids fill slots 1 to 13; from slot 2 on they come in triples of linear layout, image view and
    // text view, and slot 0 is the root found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296668, 1);
    sViewsWithIds.put(2131297290, 2);
    sViewsWithIds.put(2131297289, 3);
    sViewsWithIds.put(2131297288, 4);
    sViewsWithIds.put(2131297293, 5);
    sViewsWithIds.put(2131297292, 6);
    sViewsWithIds.put(2131297291, 7);
    sViewsWithIds.put(2131297296, 8);
    sViewsWithIds.put(2131297295, 9);
    sViewsWithIds.put(2131297294, 10);
    sViewsWithIds.put(2131297287, 11);
    sViewsWithIds.put(2131297286, 12);
    sViewsWithIds.put(2131297285, 13);
  }

  /**
   * The -1 from this initializer is replaced by 0x1 in the constructor.
   */
  public long dirtyFlags = -1L;

  /** Inflates layout_book_share into this binding, the way a binding class's inflate does. */
  public static ListItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic result is inferred as ListItemBinding2, so the binding DataBindingUtil creates
    // for this layout must be one, or the call fails with a ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.layout_book_share, root, attachToRoot);
  }

  public ListItemBinding2(DataBindingComponent bindingComponent, View view) {
    // 14 slots: the 13 ids plus the root at 0.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
  }

  private ListItemBinding2(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // The root at slot 0 goes in as the FrameLayout argument and slot 1 as the shaped linear
    // layout; each triple is then passed as text, image, linear layout, in the slot order 11 to
    // 13, 2 to 4, 5 to 7, 8 to 10.
    super(bindingComponent, view, 0
        , (ShapeLinearLayout) bindings[1]
        , (FrameLayout) bindings[0]
        , (TextView) bindings[13]
        , (ImageView) bindings[12]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[4]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[7]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[10]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[8]
        );
    // Clears the frame layout's binding tag once mapBindings has used it.
    this.frameLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No variables to write, so a pass only clears the flag.
        this.dirtyFlags = 0;
    }
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
