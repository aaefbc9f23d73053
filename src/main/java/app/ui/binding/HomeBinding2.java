/*
 * Concrete binding for a home screen layout that finds 38 views, passes 37 of them to
 * AbstractMainBinding2 and keeps the root as rootLayout. It binds no variables and observes no
 * fields, so its only state is a dirty flag: the constructor and invalidateAll set it to 0x1,
 * executeBindings clears it, and hasPendingBindings reads it. The views include a Banner, a
 * BannerAdapter2, a StatusBarPaddingLayout and shaped layouts and views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

import androidx.databinding.DataBindingComponent;

import homepage.column.BannerAdapter2;

import app.widget.StatusBarPaddingLayout;

public class HomeBinding2 extends AbstractMainBinding2 {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Each entry maps a view id to a slot from 1 to 37; the super call's casts depend on these
    // slot numbers, so adding or moving an id means renumbering the slots and the casts together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297443, 1);
    sViewsWithIds.put(2131297432, 2);
    sViewsWithIds.put(2131296889, 3);
    sViewsWithIds.put(2131296828, 4);
    sViewsWithIds.put(2131297545, 5);
    sViewsWithIds.put(2131297544, 6);
    sViewsWithIds.put(2131296976, 7);
    sViewsWithIds.put(2131296975, 8);
    sViewsWithIds.put(2131296735, 9);
    sViewsWithIds.put(2131296736, 10);
    sViewsWithIds.put(2131297123, 11);
    sViewsWithIds.put(2131296946, 12);
    sViewsWithIds.put(2131296868, 13);
    sViewsWithIds.put(2131296867, 14);
    sViewsWithIds.put(2131296866, 15);
    sViewsWithIds.put(2131296869, 16);
    sViewsWithIds.put(2131297121, 17);
    sViewsWithIds.put(2131297122, 18);
    sViewsWithIds.put(2131297120, 19);
    sViewsWithIds.put(2131296513, 20);
    sViewsWithIds.put(2131296871, 21);
    sViewsWithIds.put(2131296663, 22);
    sViewsWithIds.put(2131297087, 23);
    sViewsWithIds.put(2131297089, 24);
    sViewsWithIds.put(2131297088, 25);
    sViewsWithIds.put(2131296770, 26);
    sViewsWithIds.put(2131296772, 27);
    sViewsWithIds.put(2131296771, 28);
    sViewsWithIds.put(2131296799, 29);
    sViewsWithIds.put(2131296798, 30);
    sViewsWithIds.put(2131296797, 31);
    sViewsWithIds.put(2131296660, 32);
    sViewsWithIds.put(2131296662, 33);
    sViewsWithIds.put(2131296661, 34);
    sViewsWithIds.put(2131297275, 35);
    sViewsWithIds.put(2131297280, 36);
    sViewsWithIds.put(2131297279, 37);
  }

  public final ConstraintLayout rootLayout;

  /**
   * The -1 from this initializer is overwritten with 0x1 in the constructor before the first
   * rebind.
   */
  public long dirtyFlags = -1L;

  public HomeBinding2(DataBindingComponent bindingComponent, View view) {
    // 38 slots: the 37 ids in the table plus the root at slot 0, which mapBindings finds by tag.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 38, null, sViewsWithIds));
  }

  private HomeBinding2(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Arguments follow AbstractMainBinding2's parameter order, not slot order; for example slot
    // 20, a Banner, comes first and slot 1 is third from last. Each cast must match the view's
    // type in the layout, or construction fails with a ClassCastException.
    super(bindingComponent, view, 0
        , (Banner) bindings[20]
        , (ConstraintLayout) bindings[32]
        , (ImageView) bindings[34]
        , (ImageView) bindings[33]
        , (ShapeLinearLayout) bindings[22]
        , (ShapeLinearLayout) bindings[9]
        , (ImageView) bindings[10]
        , (ConstraintLayout) bindings[26]
        , (ImageView) bindings[28]
        , (ImageView) bindings[27]
        , (ImageView) bindings[31]
        , (ImageView) bindings[30]
        , (ConstraintLayout) bindings[29]
        , (RoundedImageView) bindings[4]
        , (ShapeView) bindings[15]
        , (ImageView) bindings[14]
        , (ConstraintLayout) bindings[13]
        , (TextView) bindings[16]
        , (BannerAdapter2) bindings[21]
        , (ImageView) bindings[3]
        , (View) bindings[12]
        , (ShapeTextView) bindings[8]
        , (FrameLayout) bindings[7]
        , (ImageView) bindings[25]
        , (ImageView) bindings[24]
        , (ConstraintLayout) bindings[23]
        , (TextView) bindings[19]
        , (ImageView) bindings[18]
        , (ShapeConstraintLayout) bindings[11]
        , (LinearLayout) bindings[17]
        , (ConstraintLayout) bindings[35]
        , (ImageView) bindings[37]
        , (ImageView) bindings[36]
        , (StatusBarPaddingLayout) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    // The root from slot 0 is kept here, and its tag is then cleared since mapBindings has
    // finished with it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding can return it for that
    // view.
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // With no variables, this single bit only marks the initial pass as pending.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Nothing is written to the views, so a pass only clears the flag, after which
    // hasPendingBindings returns false.
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction or invalidateAll until the next executeBindings.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // requestRebind schedules executeBindings for later rather than running it at once.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable ids, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so no field change arrives here to
        // act on.
        return false;
    }
}
