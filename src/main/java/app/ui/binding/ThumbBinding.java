/*
 * Abstract binding that exposes a frame layout, two image views and a label text view, with the
 * frame and both images also reachable under a second field name; inflate builds it from its
 * layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvidor.stories.R;

public abstract class ThumbBinding
    extends ViewDataBinding {

  public static final int empty = 0;

  public final FrameLayout frameLayout;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final TextView labelText;
  // The same views under their layout ids, the names the callers use.
  public final FrameLayout frameRoot;
  public final ImageView ivBg;
  public final ImageView ivRewardType;

  public ThumbBinding(
      Object object, View view, int i, FrameLayout frameLayout,
      ImageView imageView1, ImageView imageView2,
      TextView labelText) {
    // i goes to ViewDataBinding as the number of observable fields.
    super(object, view, i);
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.labelText = labelText;
    // These aliases take the same arguments as the fields above, so frameRoot is frameLayout, ivBg
    // is imageView1 and ivRewardType is imageView2 by reference.
    this.frameRoot = frameLayout;
    this.ivBg = imageView1;
    this.ivRewardType = imageView2;
  }

  /** Inflates dialog_reward_info into this binding, the way a binding class's inflate does. */
  public static ThumbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic result is inferred as ThumbBinding, so the binding class DataBindingUtil creates
    // for this layout must extend it, or the call fails with a ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_reward_info, root, attachToRoot);
  }
}
