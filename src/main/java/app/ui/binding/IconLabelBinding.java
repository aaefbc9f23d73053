/*
 * Abstract binding base for a shape-backed layout with an icon and a label, keeping the views a
 * subclass constructor passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class IconLabelBinding extends ViewDataBinding {
    public final ShapeLinearLayout rootLayout;
    public final ImageView iconImage;
    public final TextView labelText;
    // The splash's names for the root (its skip button) and the icon (its ad image).
    public final ShapeLinearLayout skipLayout;
    public final ImageView splashImageAd;

    public IconLabelBinding(Object bindingComponent, View root, int localFieldCount, ShapeLinearLayout rootLayout2, ImageView iconView, TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout2;
        this.iconImage = iconView;
        this.labelText = labelView;
        // Both extra names point at the same objects as rootLayout and iconImage, so a change made
        // through either name reaches the same view.
        this.skipLayout = rootLayout2;
        this.splashImageAd = iconView;
    }
}
