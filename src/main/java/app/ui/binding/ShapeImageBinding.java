/*
 * Abstract binding base whose constructor takes a ShapeableImageView, two icons and two texts, and
 * hands only the binding component, root view and local field count to ViewDataBinding; it
 * declares no fields of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding extends ViewDataBinding {

    public ShapeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView rootImage, ImageView startIcon, ImageView endIcon, TextView topText,
        TextView bottomText) {
      super(_bindingComponent, _root, _localFieldCount);
    }
  
}
