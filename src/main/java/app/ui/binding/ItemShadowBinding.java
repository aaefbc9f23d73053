/*
 * Abstract data-binding base whose constructor receives text views, a ShapeConstraintLayout, a
 * lock icon, three ShapeTextView labels and a ShadowLayout, and passes only the binding component,
 * root view and local field count to ViewDataBinding; it keeps no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lihang.ShadowLayout;

public abstract class ItemShadowBinding extends ViewDataBinding {
  public ItemShadowBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView chapterPrice,
      final ShapeConstraintLayout chapterTitle, final ImageView chapterLockIcon,
      final ShapeTextView chapterStatusLabel, final TextView flagLabel, final ShadowLayout shadowLayout,
      final ShapeTextView statusBadge, final ShapeTextView statusLabel,
      final TextView chapterTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
