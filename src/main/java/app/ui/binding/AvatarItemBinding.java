package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.model.BookInfo;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Binding base for an avatar item bound to a BookInfo.
 */
public abstract class AvatarItemBinding extends ViewDataBinding {
    public final ShapeableImageView cover;
    public final SwitchCompat toggle;
    /**
     * The bound item. Subclasses set it through setItem.
     */
    public BookInfo item;

    public AvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView cover, SwitchCompat toggle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.cover = cover;
      this.toggle = toggle;
    }

    /**
     * Subclasses store the item and mark the binding for a rebind.
     */
    public abstract void setItem(BookInfo item);

}
