/*
 * Concrete binding that binds no variables: the public constructor finds its views through
 * mapBindings with viewIdMap, passes them to the superclass in that constructor's parameter order,
 * tags the root view with itself and requests a first rebind. The only state is dirtyFlags, read
 * and written under the instance lock; executeBindings merely resets it, so the views keep
 * whatever the layout or other code sets on them.
 */
package app.ui.binding;

import com.dalvidor.stories.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemCardBinding2 extends EmptyStateBinding2 {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.channelIcon, 1);
    viewIdMap.put(R.id.userName, 2);
    viewIdMap.put(R.id.channelLeftIcon, 3);
    viewIdMap.put(R.id.channelRightIcon, 4);
    viewIdMap.put(R.id.rankChapterTitle2, 5);
    viewIdMap.put(R.id.rankUpdateTime, 6);
  }

  /**
   * The initializer's -1 is replaced by 1 in the constructor; any nonzero value makes
   * hasPendingBindings return true.
   */
  public long dirtyFlags = -1;

  public ItemCardBinding2(final DataBindingComponent bindingComponent, final View root) {
    // The 7 is the array length, one more than the highest slot in viewIdMap, which is 6; slot 0
    // holds the root ConstraintLayout. Adding an id to viewIdMap needs this raised too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private ItemCardBinding2(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2],
        (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[1],
        (android.widget.ImageView) bindings[3], (com.hjq.shape.view.ShapeTextView) bindings[6],
        (androidx.legacy.widget.Space) bindings[5],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
    this.rankLayout.setTag(null);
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
        // No variable id is accepted, so every call reports false and stores nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
