/*
 * Base binding that keeps a single ShapeConstraintLayout, exposed under two field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AbstractRoundedShapeBinding extends ViewDataBinding {

    public final ShapeConstraintLayout shapeLayout;
    // The root, as ProfileHeaderBinding2 names it.
    public final ShapeConstraintLayout rootLayout;

    public AbstractRoundedShapeBinding(Object bindingComponent, View view, int localFieldCount, RoundedImageView roundedImage, ShapeConstraintLayout shapeLayout, TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.shapeLayout = shapeLayout;
        // Both fields hold the same object, so rootLayout == shapeLayout, and a change made
        // through one is seen through the other.
        this.rootLayout = shapeLayout;
    }
}
