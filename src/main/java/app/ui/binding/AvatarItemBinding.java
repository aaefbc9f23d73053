package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.model.BookInfo;
import app.widget.CustomSwitchButton;

/**
 * Binding base for an avatar item bound to a BookInfo.
 */
public abstract class AvatarItemBinding extends ViewDataBinding {
    public final ShapeableImageView avatarView;
    public final CustomSwitchButton badgeView;
    /**
     * The bound item. Subclasses set it through setItem.
     */
    public BookInfo item;

    public AvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView avatarView, CustomSwitchButton badgeView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.avatarView = avatarView;
      this.badgeView = badgeView;
    }

    /**
     * Subclasses store the item and mark the binding for a rebind.
     */
    public abstract void setItem(BookInfo item);

}
