/*
 * Binding for a card layout wrapped in a com.lihang.ShadowLayout, accepting no variables.
 * mapBindings fills a ten-slot array from the id table. The private constructor casts nine slots
 * to the view types ShadowLayoutBinding expects and keeps slot 0 as the root FrameLayout. It then
 * marks the binding dirty and requests a rebind, which executeBindings answers by clearing the
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.luck.picture.lib.R;

import androidx.databinding.DataBindingComponent;

public class ShadowCardBinding extends ShadowLayoutBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131297283, 1);
    sViewsWithIds.put(2131296668, 2);
    sViewsWithIds.put(2131297381, 3);
    sViewsWithIds.put(2131296630, 4);
    sViewsWithIds.put(2131297482, 5);
    sViewsWithIds.put(2131297505, 6);
    // This entry takes its id from the R class of com.luck.picture.lib instead of a literal. It
    // still maps to slot 7, which is cast to ShapeTextView.
    sViewsWithIds.put(R.id.percent, 7);
    sViewsWithIds.put(2131297542, 8);
    sViewsWithIds.put(2131297188, 9);
  }

  // views
  public final android.widget.FrameLayout root;

  public long dirtyFlags = -1;

  public ShadowCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ShadowCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not numeric order. For example, slot 4
    // goes first and slot 1, the ShadowLayout, goes fifth. Each cast must match the view type in
    // the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
        , (com.hjq.shape.view.ShapeTextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (com.lihang.ShadowLayout) bindings[1]
        , (com.hjq.shape.view.ShapeTextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (com.hjq.shape.view.ShapeTextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        );
    this.root = (android.widget.FrameLayout) bindings[0];
    this.root.setTag(null);
    // Here root is the constructor parameter, which shadows the field assigned above, so the
    // dataBinding tag goes on the view passed in. That tag lets the view be mapped back to this
    // binding.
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
