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

/**
 * Base for the main screen binding. It takes 26 views but stores only 21. statusBarPaddingLayout,
 * titleViews, footerViews, HireRequestStatus and infoText are dropped.
 */
public abstract class AbstractMainBinding extends ViewDataBinding {
  public final ConstraintLayout bonusLayout;
  public final TextView bonusValue;
  public final ConstraintLayout coinsLayout;
  public final TextView coinsValue;
  public final FrameLayout frameContainer;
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
  public final TextView footerText;
  public final ImageView settingIv;
  public final Space space;
  public final ShapeTextView topUp;
  public final TextView tvUserName;

  /**
   * The subclasses pass the views by position. Adding, removing or reordering parameters means
   * updating every caller's cast list to match.
   */
  public AbstractMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout bonusLayout, TextView bonusValue, ConstraintLayout coinsLayout,
      TextView coinsValue, FrameLayout frameLayout, ShapeView giftDot,
      RoundedImageView roundedImageView, TextView history, ImageView ivBonus, ImageView ivCoins,
      ImageView ivGift, ImageView ivLoginBonus, TextView library, ImageView libraryHeaderBg,
      ShapeTextView login, ShapeConstraintLayout loginLayout, TextView footerText,
      ImageView settingIv, Space space, StatusBarPaddingLayout statusBarPaddingLayout,
      ConstraintLayout titleViews, ShapeTextView topUp, ShapeConstraintLayout footerViews,
      TextView HireRequestStatus, TextView infoText, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusLayout = bonusLayout;
    this.bonusValue = bonusValue;
    this.coinsLayout = coinsLayout;
    this.coinsValue = coinsValue;
    // The parameter named frameLayout is stored as frameContainer.
    this.frameContainer = frameLayout;
    this.giftDot = giftDot;
    // The roundedImageView parameter is stored as header.
    this.header = roundedImageView;
    this.history = history;
    this.ivBonus = ivBonus;
    this.ivCoins = ivCoins;
    this.ivGift = ivGift;
    this.ivLoginBonus = ivLoginBonus;
    this.library = library;
    this.libraryHeaderBg = libraryHeaderBg;
    this.login = login;
    this.loginLayout = loginLayout;
    this.footerText = footerText;
    this.settingIv = settingIv;
    this.space = space;
    this.topUp = topUp;
    // tvUserName is the last parameter. Fields are assigned by name, not position, so skipping the
    // dropped views does not shift the fields that follow.
    this.tvUserName = tvUserName;
  }
}
