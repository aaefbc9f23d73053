/*
 * Holds the views of a confirm-style dialog as final fields, a ShapeLinearLayout container and
 * three TextViews, filled in by the constructor that a concrete subclass calls. The static inflate
 * method builds an instance from a layout resource through DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class DialogConfirmBinding extends ViewDataBinding {
   public static final int NO_VARIANT;
   public final ShapeLinearLayout container;
   public final TextView confirmButton;
   public final TextView enabledMessage;
   public final TextView message;

   static {
      NO_VARIANT = 0;
   }

   /**
    * The first three arguments go to ViewDataBinding unchanged; the views arrive in a different
    * order from the fields, so text becomes message, text2 confirmButton and text3 enabledMessage.
    */
   public DialogConfirmBinding(
      Object localObject, View localView, int localInt, TextView text, ShapeLinearLayout linearLayout, TextView text2, TextView text3
   ) {
      super(localObject, localView, localInt);
      this.message = text;
      this.container = linearLayout;
      this.confirmButton = text2;
      this.enabledMessage = text3;
   }

   /** Inflates dialog_base_glossary (the glossary dialog) into this binding. */
   public static DialogConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // With attachToRoot false, root only supplies layout parameters and the caller adds the view
      // itself; with true, the inflated view is added to root.
      return DataBindingUtil.inflate(inflater, com.dalvidor.stories.R.layout.dialog_base_glossary, root, attachToRoot);
   }
}
