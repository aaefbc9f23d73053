/*
 * Abstract binding for a two-button dialog layout with a message text, created through the static
 * inflate method. The constructor passes the setup to ViewDataBinding and keeps the cancel,
 * confirm and message views in final fields; the guideline and title it receives are not exposed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

public abstract class ShapeTextGuidelineBinding extends ViewDataBinding {
    public static final int NO_ID;
    public final ShapeTextView cancelView;
    public final ShapeTextView confirmView;
    public final TextView messageText;

    static {
      NO_ID = 0;
    }

    /**
     * Argument order matters: cancelView and confirmView share a type, as do messageText and
     * titleText, so swapping either pair compiles but exposes the wrong view.
     */
    public ShapeTextGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeTextView cancelView, ShapeTextView confirmView, Guideline centerLine, TextView messageText, TextView titleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.cancelView = cancelView;
      this.confirmView = confirmView;
      this.messageText = messageText;
    }


    /** Inflates recharge_tip_dialog through the app's binding mapper. */
    public static ShapeTextGuidelineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The return type fixes the generic type, so the result is checked against
        // ShapeTextGuidelineBinding and throws ClassCastException if the layout's binding class
        // differs.
        return DataBindingUtil.inflate(inflater, com.dalvidor.stories.R.layout.recharge_tip_dialog, root, attachToRoot);
    }
}
