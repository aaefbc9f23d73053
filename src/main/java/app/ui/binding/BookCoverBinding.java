/*
 * Concrete binding that finds the views of a layout holding a rounded image, a rating bar and two
 * text views, hands them to AbstractRoundedBinding and registers itself on the root view. It binds
 * no variables, so its dirty flag only records whether a pass is pending: the constructor and
 * invalidateAll set it, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingComponent;

import ratingbar.CustomerRatingBar;

import net.aihelp.R;

public class BookCoverBinding extends AbstractRoundedBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
   * root, which mapBindings finds by its tag instead.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296681, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(2131297493, 3);
    sViewsWithIds.put(2131297177, 4);
  }

  public final ShapeConstraintLayout rootLayout;

  /**
   * The -1 from this initializer is replaced by 0x1 in the constructor before the first rebind is
   * requested.
   */
  public long dirtyFlags = -1L;

  public BookCoverBinding(DataBindingComponent bindingComponent, View view) {
    // Five slots: the root at 0 plus the four ids in the table at 1 to 4.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }

  private BookCoverBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view, 0
        , (RoundedImageView) bindings[1]
        , (CustomerRatingBar) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ShapeConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The fully qualified R is needed here because the imported R is another package's class; this
    // tag lets DataBindingUtil.getBinding return this binding for the root view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    // With nothing to write to the views, a pass only clears the flag, after which
    // hasPendingBindings returns false.
    synchronized(this) {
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
