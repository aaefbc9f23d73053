/*
 * Abstract data-binding base that keeps a FirstPanelModel and a SecondPanelModel in final fields,
 * fixed at construction once ViewDataBinding has been set up with the binding component, root view
 * and field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import homepage.column.FirstPanelModel;
import homepage.column.SecondPanelModel;

public abstract class DualItemBinding extends ViewDataBinding {
  public final FirstPanelModel firstItemModel;

  public final SecondPanelModel secondItemModel;

  public DualItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final FirstPanelModel firstItemModel,
      final SecondPanelModel secondItemModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItemModel = firstItemModel;
    this.secondItemModel = secondItemModel;
  }
}
