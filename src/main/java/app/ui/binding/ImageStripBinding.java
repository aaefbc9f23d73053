/*
 * Base binding for a layout of five image views named by position. Subclasses resolve the views
 * and pass them to the constructor, and the static inflate method creates the layout through
 * DataBindingUtil, whose result is typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvidor.stories.R;

public abstract class ImageStripBinding extends ViewDataBinding {
   public final ImageView bottomImage;
   public final ImageView centerImage;
   public final ImageView leftImage;
   public final ImageView rightImage;
   public final ImageView topImage;

   /** The rating bar's stars (layout_customer_rating_bar). */
   public static ImageStripBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return DataBindingUtil.inflate(inflater, R.layout.layout_customer_rating_bar, root, attachToRoot);
   }

   /**
    * The parameter order is top, left, right, bottom, center. All five are ImageViews, so a
    * subclass passing them in another order still compiles and silently swaps the fields.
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
