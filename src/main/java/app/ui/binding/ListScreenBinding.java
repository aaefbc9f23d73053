/*
 * Declares the typed view fields used by screen bindings such as DetailScreenBinding, which passes
 * views to it in constructor-parameter order. The constructor stores views as public final fields
 * and also exposes two of them under second names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;

import app.widget.StatusBarPaddingLayout;

public abstract class ListScreenBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final TextView footerText;

  public final ImageView closeIcon;

  public final TextView subtitleText;

  public final ImageView helpIcon;

  public final ImageView menuIcon;

  public final ImageView coverImage;

  public final TextView titleText;

  public final RecyclerView mainList;

  public final RecyclerView secondaryList;

  public final FrameLayout contentFrame;

  public final ImageView refreshIcon;

  public final ShapeTextView primaryButton;

  public final ShapeTextView secondaryButton;

  public final ImageView shareIcon;

  /** titleText and mainList under their layout names (paymentWay, paymentWayRecyclerView). */
  public final TextView paymentWay;

  public final RecyclerView paymentWayRecyclerView;

  /**
   * Each view arrives already cast by the subclass; a null passed for a stored parameter leaves
   * that public field null.
   */
  public ListScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton,
      ConstraintLayout headerLayout,
      TextView footerText, ImageView closeIcon,
      ConstraintLayout menuLayout,
      TextView subtitleText, LinearLayout buttonBar, Guideline guideline,
      ImageView helpIcon, ImageView menuIcon, ImageView coverImage,
      TextView titleText, RecyclerView mainList, RecyclerView secondaryList,
      FrameLayout contentFrame, ImageView refreshIcon, ShapeTextView primaryButton,
      LinearLayout actionBar, ShapeTextView secondaryButton, TextView headerTitle,
      StatusBarPaddingLayout statusBar, ImageView shareIcon, TextView captionText,
      TextView extraText) {
    // The base constructor receives the root view and the local field count, which is 0 when
    // called from DetailScreenBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.footerText = footerText;
    this.closeIcon = closeIcon;
    this.subtitleText = subtitleText;
    this.helpIcon = helpIcon;
    this.menuIcon = menuIcon;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.mainList = mainList;
    this.secondaryList = secondaryList;
    this.contentFrame = contentFrame;
    this.refreshIcon = refreshIcon;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.shareIcon = shareIcon;
    // These are the same references, so paymentWay and titleText reach one TextView; in
    // DetailScreenBinding that view is slot 18, and the list is slot 19.
    this.paymentWay = titleText;
    this.paymentWayRecyclerView = mainList;
  }
}
