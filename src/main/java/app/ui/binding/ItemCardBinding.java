/*
 * Abstract base for an item-card binding that stores its views in public final fields. These are a
 * left panel, a RetryErrorLayout, four images, an info image, a loading bar, frame and linear
 * containers, an ActionMenuView, a PageRecyclerView and two texts. The constructor copies each
 * view argument into its field so subclasses and callers can reach the widgets directly. It holds
 * no data variable and declares no setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import app.menu.ActionMenuView;
import app.menu.LeftPanelView;
import app.menu.PageRecyclerView;
import app.widget.RetryErrorLayout;

public abstract class ItemCardBinding extends ViewDataBinding {

    public final ContentLoadingProgressBar itemBar;

    public final LinearLayout linearContainer;

    public final PageRecyclerView bottomBar;

    public final TextView nameText;

    public final TextView countText;

    public final FrameLayout frameContainer;

    public final LeftPanelView leftPanel;

    public final RetryErrorLayout rightPanel;

    public final ActionMenuView footerPanel;

    public final ImageView itemInfo;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final ImageView imageFour;

    /**
     * Views are passed by position, so a subclass that swaps two arguments of the same type, such
     * as imageOne and imageTwo, still compiles but wires the wrong widget to each field.
     */
    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, LeftPanelView leftPanel, RetryErrorLayout rightPanel,
        // Image widgets
        ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
        ImageView itemInfo, ContentLoadingProgressBar itemBar, FrameLayout frameContainer,
        LinearLayout linearContainer, ActionMenuView footerPanel,
        PageRecyclerView bottomBar,
        TextView nameText, TextView countText) {
      // The binding component, root and local field count must reach ViewDataBinding before any
      // field is assigned, since Java requires the super call first.
      super(_bindingComponent, _root, _localFieldCount);
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
      this.imageOne = imageOne;
      this.imageTwo = imageTwo;
      this.imageThree = imageThree;
      this.imageFour = imageFour;
      this.itemInfo = itemInfo;
      this.itemBar = itemBar;
      this.frameContainer = frameContainer;
      this.linearContainer = linearContainer;
      this.footerPanel = footerPanel;
      this.bottomBar = bottomBar;
      this.nameText = nameText;
      this.countText = countText;
    }
  
}
