/*
 * Abstract binding base that exposes the layout's SmartRefreshLayout through one final field. The
 * field is set in the constructor after the data-binding arguments go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AbstractRefreshBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;

  public AbstractRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }
}
