package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds five image views with no bound variables.
 */
public abstract class ImageStripBinding extends ViewDataBinding {
   public final ImageView bottomImage;
   public final ImageView centerImage;
   public final ImageView leftImage;
   public final ImageView rightImage;
   public final ImageView topImage;

   /**
    * Parameters come top, left, right, bottom, center; the field order differs, so positional
    * passing must follow this list.
    */
   public ImageStripBinding(Object bindingComponent, View root, int localFieldCount, ImageView topImage, ImageView leftImage, ImageView rightImage, ImageView bottomImage, ImageView centerImage) {
      super(bindingComponent, root, localFieldCount);
      this.topImage = topImage;
      this.leftImage = leftImage;
      this.rightImage = rightImage;
      this.bottomImage = bottomImage;
      this.centerImage = centerImage;
   }
}
