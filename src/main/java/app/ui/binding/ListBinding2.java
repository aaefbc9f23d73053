/*
 * Abstract binding that exposes a single RecyclerView from its layout, stored after the component,
 * root and field count i go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2
    extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public ListBinding2(
      Object object, View view, int i, RecyclerView recyclerView) {
    super(object, view, i);
    this.recyclerView = recyclerView;
  }
}
