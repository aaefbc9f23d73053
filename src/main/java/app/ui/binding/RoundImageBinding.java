/*
 * Abstract binding base for a layout with a rounded image, a frame and two text views inside a
 * shape-backed constraint layout. It exposes that constraint layout as a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundImageBinding extends ViewDataBinding {
    public final ShapeConstraintLayout rootLayout;

    public RoundImageBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView avatarImageView, FrameLayout frameLayout, TextView titleTextView, ShapeConstraintLayout rootLayout2, TextView subtitleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout2;
    }
}
