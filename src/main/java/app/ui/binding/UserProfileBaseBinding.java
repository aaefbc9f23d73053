/*
 * Base binding for a user profile screen. The constructor stores the views it receives in public
 * final fields, and subclasses implement setUser so that a UserProfile can reach mUser and the
 * views that show it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.model.UserProfile;

public abstract class UserProfileBaseBinding extends ViewDataBinding {
   public final ShapeableImageView avatarImage;
   public final AppCompatTextView birthdayText;
   public final ImageView badgeImage;
   public final ImageView backgroundImage;
   public final ConstraintLayout container;
   public final AppCompatEditText emailInput;
   /**
    * Not set by the constructor, so it stays null until a subclass assigns it.
    */
   public UserProfile mUser;
   public final TextView hintText;
   public final AppCompatTextView captionText;
   public final AppCompatEditText nicknameInput;
   public final TextView statusText;
   public final FrameLayout contentFrame;

   /**
    * The view parameters are positional. Several share a type, such as the two AppCompatEditText
    * inputs and the many TextViews, so a subclass passing them in a swapped order would still
    * compile.
    */
   public UserProfileBaseBinding(Object bindingComponent, View root, int localFieldCount, ShapeableImageView avatarImage, AppCompatTextView birthdayText, ImageView badgeImage, ImageView backgroundImage, ConstraintLayout container, AppCompatEditText emailInput, TextView hintText, AppCompatTextView captionText, AppCompatEditText nicknameInput, TextView firstText, TextView statusText, TextView titleText, FrameLayout contentFrame) {
      super(bindingComponent, root, localFieldCount);
      this.avatarImage = avatarImage;
      this.birthdayText = birthdayText;
      this.badgeImage = badgeImage;
      this.backgroundImage = backgroundImage;
      this.container = container;
      this.emailInput = emailInput;
      this.hintText = hintText;
      this.captionText = captionText;
      this.nicknameInput = nicknameInput;
      this.statusText = statusText;
      this.contentFrame = contentFrame;
   }

   /**
    * Abstract, so each concrete layout binding decides how a new profile reaches its views.
    */
   public abstract void setUser(UserProfile user);
}
