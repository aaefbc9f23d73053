/*
 * Abstract binding that only passes the binding component, root and local field count to
 * ViewDataBinding; the views given to its constructor are not exposed as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

public abstract class GuidelineTextBinding extends ViewDataBinding {
    public GuidelineTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeTextView itemTextMarquee, ShapeTextView speedTextMarquee, Guideline centerLine, TextView titleText) {
      super(_bindingComponent, _root, _localFieldCount);
    }

}
