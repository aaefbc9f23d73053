/*
 * Concrete binding for a ConstraintLayout with images and a guideline that binds no variables. It
 * finds its views through mapBindings and viewIdMap, passes them to the superclass, tags the root
 * view with itself and marks itself dirty so that a first rebind is scheduled. The only state is
 * dirtyFlags, guarded by the instance lock; executeBindings just clears it, so hasPendingBindings
 * turns false after the first pass until invalidateAll sets it again.
 */
package app.ui.binding;

import com.dalvidor.stories.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public class ImageGuidelineBinding extends ImagePairBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.mainContentImage2, 1);
    viewIdMap.put(R.id.indentGuideline, 2);
    viewIdMap.put(R.id.buttonIconRight, 3);
  }

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public ImageGuidelineBinding(final DataBindingComponent bindingComponent, final View root) {
    // mapBindings returns a 4-slot array: slots 1 to 3 come from viewIdMap, and slot 0 holds the
    // root layout; the size must stay one above the highest slot, so adding an id means raising
    // both.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private ImageGuidelineBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2],
        (androidx.constraintlayout.widget.Guideline) bindings[1],
        (android.widget.ImageView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
