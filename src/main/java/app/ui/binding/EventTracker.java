/*
 * Concrete binding for a layout with a banner, rating bar, likes, comment and tag views, download
 * controls, update labels and a refresh layout under a LinearLayout root. The public constructor
 * has mapBindings collect the 17 listed views plus the root into an 18-slot array; the private
 * constructor casts them into BannerHomeBinding's parameter order, which differs from slot order.
 * No variables or observable fields are bound, so the rebind cycle only moves the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import net.aihelp.R;

public class EventTracker extends BannerHomeBinding  {

    /**
     * Slots 1 to 17 are consecutive and slot 0 is kept for the root, which is why mapBindings gets
     * size 18; adding an entry means raising that size to match.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.downloadButton, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.first, 5);
        sViewsWithIds.put(R.id.second, 6);
        sViewsWithIds.put(R.id.updateTime, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.originalMedia, 9);
        sViewsWithIds.put(R.id.download, 10);
        sViewsWithIds.put(R.id.updateChapter, 11);
        sViewsWithIds.put(R.id.personnel, 12);
        sViewsWithIds.put(R.id.ratingBar, 13);
        sViewsWithIds.put(R.id.likes, 14);
        sViewsWithIds.put(R.id.comment, 15);
        sViewsWithIds.put(R.id.tags, 16);
        sViewsWithIds.put(R.id.favoriteIcon, 17);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;

    public EventTracker(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private EventTracker(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at its id, e.g. slot 6 (R.id.second) goes first as a
        // ShapeTextView and slot 13 (R.id.ratingBar) as a CustomerRatingBar; a mismatch makes
        // construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (com.youth.banner.Banner) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (ratingbar.CustomerRatingBar) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag left on the root by inflation; setRootTag then stores this
        // binding on the root so it can be retrieved from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
