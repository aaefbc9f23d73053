/*
 * Binds a larger screen layout whose twenty-four named views are handed to ListScreenBinding,
 * while the root ConstraintLayout is kept here. mapBindings fills a 25-slot array using the static
 * id table, and the private constructor distributes the slots. Registration on the root view, one
 * dirty bit and requestRebind finish construction. No expressions or variables are bound, so
 * executeBindings only clears the bit and setVariable refuses every id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;

import net.aihelp.R;

import androidx.databinding.DataBindingComponent;
import app.widget.StatusBarPaddingLayout;

public class DetailScreenBinding extends ListScreenBinding {

  /**
   * Maps view ids to slots 1 to 24; one entry uses the title id from the R class instead of a
   * literal number.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(2131297443, 1);
    viewsWithIds.put(2131297431, 2);
    viewsWithIds.put(2131296623, 3);
    viewsWithIds.put(R.id.title, 4);
    viewsWithIds.put(2131297189, 5);
    viewsWithIds.put(2131297087, 6);
    viewsWithIds.put(2131296668, 7);
    viewsWithIds.put(2131296508, 8);
    viewsWithIds.put(2131296826, 9);
    viewsWithIds.put(2131296632, 10);
    viewsWithIds.put(2131296897, 11);
    viewsWithIds.put(2131296635, 12);
    viewsWithIds.put(2131297482, 13);
    viewsWithIds.put(2131296530, 14);
    viewsWithIds.put(2131296892, 15);
    viewsWithIds.put(2131296531, 16);
    viewsWithIds.put(2131297473, 17);
    viewsWithIds.put(2131297129, 18);
    viewsWithIds.put(2131297130, 19);
    viewsWithIds.put(2131297147, 20);
    viewsWithIds.put(2131297426, 21);
    viewsWithIds.put(2131297146, 22);
    viewsWithIds.put(2131297208, 23);
    viewsWithIds.put(2131297207, 24);
  }
  // views
  public final ConstraintLayout rootLayout;

  // State variable
  public long dirtyFlags = -1L;

  public DetailScreenBinding(DataBindingComponent bindingComponent, View root) {
    // The 25 slots are slot 0 for the root plus the twenty-four ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewsWithIds));
  }

  private DetailScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow ListScreenBinding's parameter order, so the mapping is scattered: for example,
    // slot 8 becomes backButton, slot 18 titleText and slot 19 mainList. A wrong cast type at any
    // slot throws ClassCastException here.
    super(bindingComponent, root, 0, (ImageView) bindings[8], (ConstraintLayout) bindings[14],
        (TextView) bindings[16], (ImageView) bindings[3], (ConstraintLayout) bindings[10],
        (TextView) bindings[12], (LinearLayout) bindings[7], (Guideline) bindings[9],
        (ImageView) bindings[15], (ImageView) bindings[11], (ImageView) bindings[6],
        (TextView) bindings[18], (RecyclerView) bindings[19], (RecyclerView) bindings[22],
        (FrameLayout) bindings[20], (ImageView) bindings[5], (ShapeTextView) bindings[24],
        (LinearLayout) bindings[23], (ShapeTextView) bindings[21], (TextView) bindings[4],
        (StatusBarPaddingLayout) bindings[2], (ImageView) bindings[1], (TextView) bindings[17],
        (TextView) bindings[13]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding can find it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // Sets the single pending bit that hasPendingBindings reports until executeBindings clears
        // it.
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
        // No layout variables exist, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
