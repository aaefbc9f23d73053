/*
 * Holds the views of one screen layout for a data-binding class, each in a final field set once in
 * the constructor. Most views can be reached under two names. One set of fields has descriptive
 * names, and a second set is named after the layout ids. Both are assigned from the same
 * constructor arguments, so each pair always refers to the same object. Subclasses supply the
 * views in the constructor's parameter order, and the first three arguments go straight to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.widget.StatusBarPaddingLayout;

public abstract class AbstractMainBinding extends ViewDataBinding {
  /**
   * These are the descriptive names. All of them except frameContainer and footerText also have an
   * alias below, so if a view is retyped here, its matching alias must be changed too.
   */
  public final ConstraintLayout contentLayout;
  public final TextView titleText;
  public final ConstraintLayout headerLayout;
  public final TextView subtitleText;
  public final FrameLayout frameContainer;
  public final ShapeView shapeView;
  public final RoundedImageView avatarImage;
  public final TextView nameText;
  public final ImageView iconImage;
  public final ImageView backIcon;
  public final ImageView closeIcon;
  public final ImageView moreIcon;
  public final TextView countText;
  public final ImageView badgeImage;
  public final ShapeTextView actionButton;
  public final ShapeConstraintLayout footerLayout;
  public final TextView footerText;
  public final ImageView arrowImage;
  public final Space spacer;
  public final ShapeTextView tagText;
  public final TextView dateText;
  // The same views under their layout ids, the names the callers use.
  public final ConstraintLayout bonusLayout;
  public final TextView bonusValue;
  public final ConstraintLayout coinsLayout;
  public final TextView coinsValue;
  public final ShapeView giftDot;
  public final RoundedImageView header;
  public final TextView history;
  public final ImageView ivBonus;
  public final ImageView ivCoins;
  public final ImageView ivGift;
  public final ImageView ivLoginBonus;
  public final TextView library;
  public final ImageView libraryHeaderBg;
  public final ShapeTextView login;
  public final ShapeConstraintLayout loginLayout;
  public final ImageView settingIv;
  public final Space space;
  public final ShapeTextView topUp;
  public final TextView tvUserName;

  /**
   * Parameters are positional. A subclass that passes views in a different order stores them under
   * the wrong fields, and mix-ups between views of the same type still compile without any error.
   */
  public AbstractMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout contentLayout, TextView titleText, ConstraintLayout headerLayout,
      TextView subtitleText, FrameLayout frameLayout, ShapeView shapeView,
      RoundedImageView roundedImageView, TextView nameText, ImageView iconImage, ImageView backIcon,
      ImageView closeIcon, ImageView moreIcon, TextView countText, ImageView badgeImage,
      ShapeTextView actionButton, ShapeConstraintLayout footerLayout, TextView footerText,
      ImageView arrowImage, Space spacer, StatusBarPaddingLayout statusBarPaddingLayout,
      ConstraintLayout titleViews, ShapeTextView tagText, ShapeConstraintLayout footerViews,
      TextView HireRequestStatus, TextView infoText, TextView dateText) {
    // Java requires the super call first. ViewDataBinding takes the binding component, the root
    // view and the number of locally observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.frameContainer = frameLayout;
    this.shapeView = shapeView;
    this.avatarImage = roundedImageView;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.moreIcon = moreIcon;
    this.countText = countText;
    this.badgeImage = badgeImage;
    this.actionButton = actionButton;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.arrowImage = arrowImage;
    this.spacer = spacer;
    this.tagText = tagText;
    this.dateText = dateText;
    // The alias assignments reuse the same arguments. For example, contentLayout and bonusLayout
    // both get the first ConstraintLayout argument, so any change made to the view through either
    // name shows through the other.
    this.bonusLayout = contentLayout;
    this.bonusValue = titleText;
    this.coinsLayout = headerLayout;
    this.coinsValue = subtitleText;
    this.giftDot = shapeView;
    this.header = roundedImageView;
    this.history = nameText;
    this.ivBonus = iconImage;
    this.ivCoins = backIcon;
    this.ivGift = closeIcon;
    this.ivLoginBonus = moreIcon;
    this.library = countText;
    this.libraryHeaderBg = badgeImage;
    this.login = actionButton;
    this.loginLayout = footerLayout;
    this.settingIv = arrowImage;
    this.space = spacer;
    this.topUp = tagText;
    // tvUserName takes the dateText argument. The alias pairing does not follow the descriptive
    // names, so use these assignments, not the names, to find which view a field holds.
    this.tvUserName = dateText;
  }
}
