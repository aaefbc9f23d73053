package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a frame, two images and a label, all assigned once in the constructor.
 */
public abstract class ThumbBinding
    extends ViewDataBinding {

  /**
   * A compile-time constant with value 0; it takes no part in the binding itself.
   */
  public static final int empty = 0;

  public final FrameLayout frameLayout;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final TextView labelText;

  /**
   * The two ImageView parameters share a type, so swapping them at a call site still compiles.
   */
  public ThumbBinding(
      Object object, View view, int i, FrameLayout frameLayout,
      ImageView imageView1, ImageView imageView2,
      TextView labelText) {
    super(object, view, i);
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.labelText = labelText;
  }
}
