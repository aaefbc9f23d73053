/*
 * Abstract binding base that keeps six of the layout's views in final fields for subclasses and
 * callers. The constructor forwards the data-binding bookkeeping arguments to ViewDataBinding and
 * stores the views it receives by position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final RoundedImageView roundedImage;
  public final ShapeConstraintLayout shapeLayout;
  public final TextView titleText;
  public final RecyclerView recyclerView;
  public final TextView footerText;

  public AbstractRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView leadingText, ImageView imageView, RoundedImageView roundedImageView,
      ShapeConstraintLayout shapeConstraintLayout, TextView titleText, RecyclerView recyclerView,
      TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.roundedImage = roundedImageView;
    this.shapeLayout = shapeConstraintLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    // footerText holds the view passed as subTitle, so callers reach that view under the footer
    // name.
    this.footerText = subTitle;
  }
}
