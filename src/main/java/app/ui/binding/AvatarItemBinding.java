/*
 * Holds the views of a list item layout with an avatar image and a toggle switch, together with
 * the BookInfo item it shows. The constructor stores the views it is given, and subclasses
 * implement setItem to bind a BookInfo into them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.model.BookInfo;
import androidx.appcompat.widget.SwitchCompat;

public abstract class AvatarItemBinding extends ViewDataBinding {
    public final ShapeableImageView avatarView;
    public final SwitchCompat toggle;
    // The same views under their layout ids, the names the callers use.
    public final ShapeableImageView cover;
    /**
     * Starts null, and nothing in this class assigns it.
     */
    public BookInfo item;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding unchanged, then
     * stores the views, which must come from an already inflated layout.
     */
    public AvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView avatarView, SwitchCompat toggle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.avatarView = avatarView;
      this.toggle = toggle;
      this.cover = avatarView;
    }

    public abstract void setItem(BookInfo item);

}
