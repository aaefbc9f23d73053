/*
 * Abstract data-binding base holding a BottomMenuView, a ReadingSettingsMenu, a TopMenuLayout and
 * a ShapeTextView title in final fields, which the constructor fills after handing the binding
 * component, root view and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

import app.menu.BottomMenuView;
import app.menu.ReadingSettingsMenu;
import app.menu.TopMenuLayout;

public abstract class TabBarBinding extends ViewDataBinding {
  public final BottomMenuView menu1;

  public final ReadingSettingsMenu menu2;

  public final TopMenuLayout menu3;

  public final ShapeTextView titleView;

  public TabBarBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final BottomMenuView menu1, final ReadingSettingsMenu menu2,
      final TopMenuLayout menu3, final ShapeTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.titleView = titleView;
  }
}
