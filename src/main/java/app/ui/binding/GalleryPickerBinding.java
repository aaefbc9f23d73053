/*
 * Holds a list dialog's views: two images, a toolbar ShapeLinearLayout, a title, a RecyclerView
 * and two plain views, all set by the constructor that a subclass calls. The static inflate method
 * builds an instance that is not attached to any parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;

import com.dalvidor.stories.R;

public abstract class GalleryPickerBinding extends ViewDataBinding {


   public final ImageView firstImage;

   public final ImageView secondImage;

   public final ShapeLinearLayout toolbarLayout;

   public final TextView title;

   public final RecyclerView itemList;

   public final View topDivider;

   public final View bottomDivider;

   // The catalogue dialog's (layout_book_episodes_dialog) names for the same views.
   public final ImageView asc;

   public final ImageView close;

   public final View space;

   /** The catalogue dialog's layout, not attached to a parent. */
   public static GalleryPickerBinding inflate(LayoutInflater inflater) {
      // With a null parent and attachToRoot false, the inflated view gets no layout parameters
      // from a parent, and the caller must add it to a view tree.
      return DataBindingUtil.inflate(inflater, R.layout.layout_book_episodes_dialog, null, false);
   }

   public GalleryPickerBinding(
      Object localObject,
      View localView,
      int localInt,
      ImageView imageView,
      ImageView imageView2,
      ShapeLinearLayout linearLayout,
      TextView text,
      RecyclerView itemList,
      View topDivider,
      View bottomDivider
   ) {
      super(localObject, localView, localInt);
      this.firstImage = imageView;
      this.secondImage = imageView2;
      this.toolbarLayout = linearLayout;
      this.title = text;
      this.itemList = itemList;
      this.topDivider = topDivider;
      this.bottomDivider = bottomDivider;
      // Each alias holds the same object as its partner (asc and firstImage, close and
      // secondImage, space and bottomDivider), so a change made through one name shows through the
      // other.
      this.asc = imageView;
      this.close = imageView2;
      this.space = bottomDivider;
   }
}
