/*
 * Binds a ConstraintLayout-rooted layout for HomePageLayoutBinding. The public constructor has
 * mapBindings collect the views whose ids are listed in sViewsWithIds into a 27-slot array. The
 * private constructor passes all 26 non-root slots to the superclass and keeps slot 0 as
 * mRootLayout. Since nothing is bound to data, the dirty flag set in the constructor and in
 * invalidateAll only makes hasPendingBindings true until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

import ratingbar.CustomerRatingBar;

import app.widget.StatusBarPaddingLayout;

import app.menu.LayoutView;

public class DetailPageBinding2 extends HomePageLayoutBinding {

    public final ConstraintLayout mRootLayout;

    public DetailPageBinding2(
            DataBindingComponent component,
            View view) {
        // 2 + 15 + 5 + 5 = 27 slots, indexes 0 to 26: the root at 0 and the 26 table entries at 1
        // to 26. The bindings[26] cast below needs the full count.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2 + 15 + 5 + 5, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private DetailPageBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Each of slots 1 to 26 is passed exactly once, in the superclass's parameter order (slot
        // 16 first, then slot 2, ending with slot 21). Every cast must match the type of the view
        // mapped to that slot.
        super(
                component,
                view,
                0,
                (ImageView) bindings[16],
                (ImageView) bindings[2],
                (ImageView) bindings[12],
                (LayoutView) bindings[18],
                (TextView) bindings[13],
                (FrameLayout) bindings[1],
                (TextView) bindings[17],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (RoundedImageView) bindings[9],
                (NestedScrollView) bindings[4],
                (CustomerRatingBar) bindings[15],
                (ShapeTextView) bindings[20],
                (SmartRefreshLayout) bindings[3],
                (RecyclerView) bindings[22],
                (ImageView) bindings[8],
                (FrameLayout) bindings[10],
                (ShapeFrameLayout) bindings[25],
                (ImageView) bindings[26],
                (RecyclerView) bindings[19],
                (StatusBarPaddingLayout) bindings[5],
                (TextView) bindings[24],
                (TextView) bindings[23],
                (TextView) bindings[11],
                (TextView) bindings[14],
                (TextView) bindings[21]
        );

        // Slot 0 is the root; its tag is cleared once mapping has read it.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);

        // Registers this binding on the root view so DataBindingUtil.getBinding can find it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Nonzero means a rebind is pending. After construction only 1 or 0 is ever written.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public static final SparseIntArray sViewsWithIds;

    static {
        // One id per slot, with values 1 to 26 in ascending order, which leaves 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296597, 1);
        sViewsWithIds.put(2131296508, 2);
        sViewsWithIds.put(2131297201, 3);
        sViewsWithIds.put(2131297081, 4);
        sViewsWithIds.put(2131297432, 5);
        sViewsWithIds.put(2131296889, 6);
        sViewsWithIds.put(2131296894, 7);
        sViewsWithIds.put(2131297284, 8);
        sViewsWithIds.put(2131296898, 9);
        sViewsWithIds.put(2131297357, 10);
        sViewsWithIds.put(2131297532, 11);
        sViewsWithIds.put(2131296534, 12);
        sViewsWithIds.put(2131296538, 13);
        sViewsWithIds.put(2131297541, 14);
        sViewsWithIds.put(2131297177, 15);
        sViewsWithIds.put(2131296342, 16);
        sViewsWithIds.put(2131296703, 17);
        sViewsWithIds.put(2131296536, 18);
        sViewsWithIds.put(2131297386, 19);
        sViewsWithIds.put(2131297187, 20);
        sViewsWithIds.put(2131297615, 21);
        sViewsWithIds.put(2131297229, 22);
        sViewsWithIds.put(2131297479, 23);
        sViewsWithIds.put(2131297478, 24);
        sViewsWithIds.put(2131297375, 25);
        sViewsWithIds.put(2131297376, 26);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1l;
        }
        // Schedules executeBindings, which will clear the flag just set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are held, so every variable id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is bound, so a field change never needs a rebind.
        return false;
    }
}
