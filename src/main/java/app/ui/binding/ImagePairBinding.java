/*
 * Abstract data-binding base that keeps two ImageViews in final fields; its constructor also
 * receives a Guideline and passes the binding component, root view and field count to
 * ViewDataBinding before storing the images.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {
  public final ImageView buttonIconLeft;

  public final ImageView mainContentImage;

  public ImagePairBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView buttonIconLeft, final Guideline guideline,
      final ImageView mainContentImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonIconLeft = buttonIconLeft;
    this.mainContentImage = mainContentImage;
  }
}
