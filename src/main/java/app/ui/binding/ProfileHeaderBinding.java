/*
 * Holds typed references to a profile header's views, set once by a subclass's constructor, with
 * no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView bioText;

  public final RoundedImageView avatarImage;

  public final ImageView badgeIcon;

  public final FrameLayout avatarFrame;

  public final ImageView editIcon;

  public final TextView followersText;

  public final ImageView verifiedIcon;

  public final TextView handleText;

  /**
   * followButton and messageButton are ShapeTextView instances from the shape library, not plain
   * TextViews.
   */
  public final ShapeTextView followButton;

  public final ShapeTextView messageButton;

  /**
   * Parameters arrive in the layout's constructor order; the views kept are assigned to final
   * fields, so they cannot be swapped after construction.
   */
  public ProfileHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView bioText,
      RoundedImageView avatarImage,
      ImageView badgeIcon, FrameLayout avatarFrame,
      ImageView editIcon, TextView labelText,
      TextView followersText, LinearLayout statsLayout,
      LinearLayout actionsLayout, ImageView verifiedIcon,
      TextView handleText, ShapeTextView followButton,
      ShapeTextView messageButton) {
    // The root view and local field count go to the base class before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.bioText = bioText;
    this.avatarImage = avatarImage;
    this.badgeIcon = badgeIcon;
    this.avatarFrame = avatarFrame;
    this.editIcon = editIcon;
    this.followersText = followersText;
    this.verifiedIcon = verifiedIcon;
    this.handleText = handleText;
    this.followButton = followButton;
    this.messageButton = messageButton;
  }
}
