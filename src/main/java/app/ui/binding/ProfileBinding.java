/*
 * Concrete binding for a ShapeConstraintLayout with an avatar, name and id text and an icon that
 * binds no variables. The constructor locates the views with mapBindings and viewIdMap, hands them
 * to the superclass, tags the root view with itself, sets dirtyFlags to 1 and requests a rebind.
 * executeBindings only clears dirtyFlags under the instance lock, so hasPendingBindings is true
 * from construction until that first pass and again after each invalidateAll.
 */
package app.ui.binding;

import com.dalvidor.stories.R;
import android.util.SparseIntArray;
import android.view.View;

import com.hjq.shape.layout.ShapeConstraintLayout;

import androidx.databinding.DataBindingComponent;

public class ProfileBinding extends AbstractShapeableBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.signInRow, 1);
    viewIdMap.put(R.id.avatarImage, 2);
    viewIdMap.put(R.id.userName, 3);
    viewIdMap.put(R.id.memberIcon, 4);
    viewIdMap.put(R.id.uidText, 5);
  }

  public final ShapeConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public ProfileBinding(final DataBindingComponent bindingComponent, final View root) {
    // mapBindings returns 6 slots: 1 to 5 from viewIdMap, and slot 0 for the root
    // ShapeConstraintLayout that becomes rootLayout; the size must stay one above the highest
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private ProfileBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[3],
        (com.google.android.material.imageview.ShapeableImageView) bindings[1],
        (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[2]);
    this.rootLayout = (ShapeConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registering under the dataBinding tag lets DataBindingUtil.getBinding on the root view
    // return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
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
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
