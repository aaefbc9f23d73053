/*
 * Abstract data-binding base pairing a RecyclerView with a SmartRefreshLayout in final fields,
 * both set by the constructor once ViewDataBinding has taken the binding component, root view and
 * local field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListBinding extends ViewDataBinding {
  public final RecyclerView listView;

  public final SmartRefreshLayout refreshLayout;

  public ListBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RecyclerView listView,
      final SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }
}
