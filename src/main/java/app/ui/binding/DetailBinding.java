/*
 * Abstract binding that exposes the views of a detail layout, namely a cover image, a shaped
 * container, four icons, a frame layout and text views for count, author, score, info and name, as
 * final fields set once by the constructor. Subclasses pass the views in the constructor's
 * parameter order, which differs from the field order, so each argument must line up with its
 * parameter position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;

public abstract class DetailBinding
    extends ViewDataBinding {

  public final ImageView coverView;

  public final ShapeConstraintLayout containerView;

  public final ImageView iconLeft;

  public final ImageView iconTop;

  public final ImageView iconBottom;

  public final ImageView iconRight;

  public final FrameLayout frameLayout;

  public final TextView countText;

  public final TextView authorText;

  public final TextView scoreText;

  public final TextView infoText;

  public final TextView nameText;

  public DetailBinding(
      Object object, View view, int i, ImageView coverView,
      ShapeConstraintLayout containerView, TextView textView0,
      TextView textView1, ImageView iconLeft, TextView nameText,
      ImageView iconTop, ImageView iconBottom, ImageView iconRight,
      TextView scoreText, TextView textView2, FrameLayout frameLayout,
      TextView infoText, TextView countText, TextView authorText) {
    // i is the number of observable fields ViewDataBinding tracks.
    super(object, view, i);
    this.coverView = coverView;
    this.containerView = containerView;
    this.iconLeft = iconLeft;
    this.iconTop = iconTop;
    this.iconBottom = iconBottom;
    this.iconRight = iconRight;
    this.countText = countText;
    this.authorText = authorText;
    this.frameLayout = frameLayout;
    this.scoreText = scoreText;
    this.infoText = infoText;
    this.nameText = nameText;
  }
}
