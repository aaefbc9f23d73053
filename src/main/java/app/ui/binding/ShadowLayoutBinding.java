/*
 * Abstract data-binding base whose constructor receives several text views, a
 * ShapeConstraintLayout, three ShapeTextView views and a ShadowLayout, and forwards only the
 * binding component, root view and local field count to ViewDataBinding; it keeps no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lihang.ShadowLayout;

public abstract class ShadowLayoutBinding extends ViewDataBinding {
  public ShadowLayoutBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView content,
      final ShapeConstraintLayout itemLayout, final ShapeTextView progress,
      final TextView chapterTitle, final ShadowLayout shadowLayout,
      final ShapeTextView unlockButton, final TextView purchaseText,
      final ShapeTextView priceText, final TextView autoSaleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
