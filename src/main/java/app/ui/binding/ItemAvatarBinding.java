/*
 * Abstract data-binding base whose constructor takes a rounded image, an overlay view, text views,
 * two icons and a LinearLayout, and forwards only the binding component, root view and local field
 * count to ViewDataBinding; it declares no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemAvatarBinding extends ViewDataBinding {
  public ItemAvatarBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RoundedImageView itemImageView, final View clickOverlay,
      final TextView itemTextView, final ImageView itemRightIcon, final TextView infoMessage,
      final ImageView itemLeftIcon, final LinearLayout itemViewLayout,
      final TextView itemTitleName, final TextView labelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
