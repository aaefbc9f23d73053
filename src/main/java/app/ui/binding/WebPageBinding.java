/*
 * Binding for a web page layout whose root is a LinearLayoutCompat, accepting no variables.
 * mapBindings collects twelve slots. The private constructor casts slots 1 to 11 to the types
 * WebPageBinding2 takes, among them a StatusBarPaddingLayout, a ProgressBar and a WebView, and
 * keeps slot 0 as root. A dirty flag is set at construction and by invalidateAll and cleared by
 * executeBindings, and it answers hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.widget.StatusBarPaddingLayout;
import androidx.databinding.DataBindingComponent;

public class WebPageBinding extends WebPageBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131297432, 1);
    sViewsWithIds.put(2131296881, 2);
    sViewsWithIds.put(2131297465, 3);
    sViewsWithIds.put(2131297463, 4);
    sViewsWithIds.put(2131296807, 5);
    sViewsWithIds.put(2131297598, 6);
    sViewsWithIds.put(2131297583, 7);
    sViewsWithIds.put(2131297149, 8);
    sViewsWithIds.put(2131296956, 9);
    sViewsWithIds.put(2131296885, 10);
    sViewsWithIds.put(2131297462, 11);
  }

  // views
  public final androidx.appcompat.widget.LinearLayoutCompat root;

  public long dirtyFlags = -1;

  public WebPageBinding(DataBindingComponent bindingComponent, View root) {
    // Twelve slots are needed: the root at 0 plus eleven table ids, which fill slots 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass parameters, not the slot numbers. Slot 5, the
    // FrameLayout, comes first and slot 6, the WebView, comes last. The local field count is 0
    // because no observables are watched.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ProgressBar) bindings[8]
        , (StatusBarPaddingLayout) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[7]
        , (android.webkit.WebView) bindings[6]
        );
    this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.root.setTag(null);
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
        // Returning false tells the caller that this binding accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
