/*
 * Binds the views of one inflated layout for HomeBinding. The public constructor has
 * ViewDataBinding.mapBindings walk the view tree into an 18-slot array, putting each view whose id
 * is in sViewsWithIds at that id's slot. The private constructor then casts slots 1 to 17 into
 * HomeBinding's fields and keeps slot 0 as the root. No variables or observable fields are bound,
 * so mDirtyFlags only records that a rebind was asked for: the constructor and invalidateAll set
 * it, and executeBindings clears it without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import androidx.databinding.DataBindingComponent;

import ratingbar.CustomerRatingBar;

import net.aihelp.R;

public class BannerRefreshBinding extends HomeBinding {

    public final LinearLayout mRootLayout;

    public BannerRefreshBinding(
            DataBindingComponent component,
            View view) {
        // 1 + 15 + 1 + 1 = 18 slots, indexes 0 to 17: the root takes 0 and the 17 table entries
        // take 1 to 17. A smaller count would make the bindings[17] cast below throw.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1 + 15 + 1 + 1, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private BannerRefreshBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow HomeBinding's parameter order, not slot order, so each cast must match
        // the view that mapBindings placed at that slot, or a ClassCastException is thrown here.
        super(
                component,
                view,
                0,
                (ShapeTextView) bindings[6],
                (Banner) bindings[8],
                (TextView) bindings[9],
                (ImageView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[15],
                (CustomerRatingBar) bindings[13],
                (TextView) bindings[12],
                (ImageView) bindings[11],
                (LinearLayout) bindings[10],
                (SmartRefreshLayout) bindings[4],
                (TextView) bindings[14],
                (ImageView) bindings[17],
                (ShapeFrameLayout) bindings[16],
                (TextView) bindings[3],
                (FrameLayout) bindings[1],
                (TextView) bindings[7]);

        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding return this binding when given the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers run once super returns, so mDirtyFlags already holds all ones here.
        // Writing 1 leaves a single pending bit, and hasPendingBindings stays true until the first
        // executeBindings.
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

    public long mDirtyFlags = 0xffffffffffffffffL;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are array slots; slot 0 is never used as a value because
        // the root always occupies it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297432, 1);
        sViewsWithIds.put(2131296881, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(2131297201, 4);
        sViewsWithIds.put(2131297024, 5);
        sViewsWithIds.put(2131296342, 6);
        sViewsWithIds.put(2131297615, 7);
        sViewsWithIds.put(2131296513, 8);
        sViewsWithIds.put(2131296532, 9);
        sViewsWithIds.put(2131297184, 10);
        sViewsWithIds.put(2131297183, 11);
        sViewsWithIds.put(2131297182, 12);
        sViewsWithIds.put(2131297176, 13);
        sViewsWithIds.put(2131297240, 14);
        sViewsWithIds.put(2131297140, 15);
        sViewsWithIds.put(2131297378, 16);
        sViewsWithIds.put(2131297376, 17);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever triggers a rebind.
        return false;
    }
}
