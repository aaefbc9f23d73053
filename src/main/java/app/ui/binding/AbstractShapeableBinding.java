/*
 * Base data-binding class that only forwards the component, root view and observed-field count to
 * ViewDataBinding and exposes no view fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractShapeableBinding extends ViewDataBinding {

    /**
     * Subclasses must still supply five views of these types, in this order.
     */
    public AbstractShapeableBinding(Object bindingComponent, View view, int localFieldCount, TextView titleText, ShapeableImageView avatarImage, ImageView nextImage, TextView subtitleText, TextView footerText) {
        super(bindingComponent, view, localFieldCount);
    }
}
