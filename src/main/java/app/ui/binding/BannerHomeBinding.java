/*
 * Holds typed references to the views of a banner-style screen so callers reach them as fields
 * instead of looking them up by id. A concrete subclass passes the views in through the
 * constructor, which copies them into public final fields after handing the component, root and
 * local field count to ViewDataBinding. The fields are assigned only once, so they keep pointing
 * at the same views for the binding's lifetime.
 */
package app.ui.binding;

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

import ratingbar.CustomerRatingBar;

public abstract class BannerHomeBinding extends ViewDataBinding {

    public final ShapeTextView shapeTitle;
    public final SmartRefreshLayout refreshLayout;
    public final ShapeFrameLayout actionLayout;
    public final FrameLayout containerLayout;
    public final Banner banner;
    public final ImageView coverImage;
    public final ImageView arrowImage;
    public final ImageView closeImage;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView countText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView actionText;
    public final CustomerRatingBar infoView;

    /**
     * Parameter order differs from field order, and a subclass must pass views in exactly this
     * parameter order for each field to get the right view.
     */
    public BannerHomeBinding(Object bindingComponent,
                             View root,
                             int localFieldCount,
                             ShapeTextView shapeTitle,
                             Banner banner,
                             TextView nameText,
                             ImageView coverImage,
                             TextView priceText,
                             TextView countText,
                             CustomerRatingBar ratingView,
                             TextView dateText,
                             ImageView arrowImage,
                             LinearLayout scrollLayout,
                             SmartRefreshLayout refreshLayout,
                             TextView mark,
                             ImageView closeImage,
                             ShapeFrameLayout actionLayout,
                             TextView actionText,
                             FrameLayout containerLayout,
                             TextView titleText) {
        // ViewDataBinding must be initialised first, because Java requires the super call before
        // the final fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.shapeTitle = shapeTitle;
        this.banner = banner;
        this.nameText = nameText;
        this.coverImage = coverImage;
        this.priceText = priceText;
        this.countText = countText;
        // The rating view is stored under the field name infoView, so callers read it through that
        // name.
        this.infoView = ratingView;
        this.dateText = dateText;
        this.arrowImage = arrowImage;
        this.refreshLayout = refreshLayout;
        // The parameter named mark becomes statusText, so a caller looking for the mark view reads
        // statusText.
        this.statusText = mark;
        this.closeImage = closeImage;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.containerLayout = containerLayout;
    }
}
