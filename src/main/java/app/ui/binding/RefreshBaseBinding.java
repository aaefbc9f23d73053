/*
 * Abstract binding base for a layout built around a SmartRefreshLayout. The subclass constructor
 * passes in the inflated views, and this class keeps the refresh layout for callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshBaseBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;

    public RefreshBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recycler, SmartRefreshLayout refreshLayout2) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout2;
    }
}
