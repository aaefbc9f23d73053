/*
 * Abstract binding for a card layout with a ticket image, cost and title text, and three rounded
 * images inside a shaped ConstraintLayout. Only the root layout is kept in a field, and the
 * constructor passes the setup to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ImageGridLayoutBinding extends ViewDataBinding {
    public final ShapeConstraintLayout rootLayout;

    public ImageGridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView admissionTicket, TextView costText, RoundedImageView shareImage, RoundedImageView removeImage,
        RoundedImageView playButton, ShapeConstraintLayout rootLayout, TextView titleView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rootLayout = rootLayout;
    }

}
