/*
 * Binding for a list item whose root is a ShapeConstraintLayout, accepting no variables. The
 * public constructor gets a ten-slot array from mapBindings. The private constructor casts slots 1
 * to 9 to the types ItemAvatarBinding takes and stores slot 0 as rootLayout. A dirty flag is set
 * at construction and by invalidateAll and cleared by executeBindings, and it is all that
 * hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.aihelp.R;

public class ShapeItemBinding extends ItemAvatarBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131296681, 1);
    // The title view's id comes from the net.aihelp R class. It lands in slot 2, which is passed
    // as the eighth view argument.
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(2131297476, 3);
    sViewsWithIds.put(2131297242, 4);
    sViewsWithIds.put(2131297241, 5);
    sViewsWithIds.put(2131297240, 6);
    sViewsWithIds.put(2131296946, 7);
    sViewsWithIds.put(2131297180, 8);
    sViewsWithIds.put(2131297185, 9);
  }

  // views
  public final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public ShapeItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ShapeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
    // Clearing the root's plain tag removes the layout marker that mapBindings read to place it in
    // slot 0. The next line stores this binding under the dataBinding key instead.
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
