/*
 * Abstract base that keeps two ShapeTextViews, titleView and subtitleView, taken from its
 * constructor, and exposes the constant DEFAULT_VALUE, set to 0 in a static block.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

public abstract class ShapeTextBinding extends ViewDataBinding {

    /**
     * A blank final field, assigned exactly once by the static initializer below, before any
     * subclass can read it.
     */
    public static final int DEFAULT_VALUE;

    public final ShapeTextView titleView;

    public final ShapeTextView subtitleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ShapeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeTextView titleView, TextView firstTextView, TextView secondTextView,
        ShapeTextView subtitleView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
    }
  
}
