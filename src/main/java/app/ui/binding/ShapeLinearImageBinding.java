package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding base for a shape-styled linear layout with titles and a more image.
 */
public abstract class ShapeLinearImageBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block and not read in this class.
     */
    public static final int NO_ID;
    public final ShapeTextView titleView;
    public final ShapeLinearLayout contentLayout;
    public final TextView titleText;
    public final ImageView moreImage;
    public final TextView subtitleView;

    static {
      NO_ID = 0;
    }

    public ShapeLinearImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeTextView titleView, ShapeLinearLayout contentLayout, TextView titleText, ImageView moreImage,
        TextView subtitleView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleView = titleView;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.moreImage = moreImage;
      this.subtitleView = subtitleView;
    }
}
