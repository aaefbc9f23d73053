/*
 * Holds a screen's views as final fields: a Button, a FrameLayout, three ImageViews and a
 * RecyclerView, all filled by the constructor that a subclass calls. NO_VARIANT is a constant 0
 * set in a static block.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding extends ViewDataBinding {
   public static final int NO_VARIANT;
   public final Button action;
   public final FrameLayout container;
   public final ImageView more;
   public final ImageView navigation;
   public final ImageView share;
   public final RecyclerView itemList;

   static {
      NO_VARIANT = 0;
   }

   /**
    * The image arguments arrive as navigation, then share, then more, which is not the order in
    * which the fields are declared.
    */
   public ToolbarListBinding(Object localObject, View localView, int localInt, Button button, FrameLayout frameLayout, ImageView imageView, ImageView shareIcon, ImageView moreIcon, RecyclerView recyclerView) {
      super(localObject, localView, localInt);
      this.action = button;
      this.container = frameLayout;
      this.navigation = imageView;
      this.share = shareIcon;
      this.more = moreIcon;
      this.itemList = recyclerView;
   }
}
