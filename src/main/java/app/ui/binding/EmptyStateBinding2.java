/*
 * Holds typed references to the views of an empty-state layout for a subclass to fill through its
 * constructor; it has no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.hjq.shape.view.ShapeTextView;

public abstract class EmptyStateBinding2 extends ViewDataBinding {
  public final TextView messageText;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final ShapeTextView actionButton;

  public final ConstraintLayout contentLayout;
  // The root, as ItemCardBinding2 names it.
  public final ConstraintLayout rankLayout;

  public EmptyStateBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageText, ImageView firstIcon,
      ImageView secondIcon, ImageView thirdIcon,
      ShapeTextView actionButton, Space spacer,
      ConstraintLayout contentLayout) {
    // The base constructor receives the root view and how many observable local fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    // rankLayout and contentLayout are the same reference, so code using either name reaches one
    // view.
    this.rankLayout = contentLayout;
  }
}
