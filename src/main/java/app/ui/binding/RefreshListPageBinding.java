/*
 * Abstract base for a refreshable list page that stores five views and gives three of them a
 * second field name. content, customRefreshHeader and button0 are reachable under their parameter
 * names and also as contentLayout, refreshLayout and selectAllView. button and customRecyclerView
 * have one name each.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListPageBinding extends ViewDataBinding {
    public final ShapeTextView button;
    public final ShapeTextView button0;
    public final LinearLayout content;
    public final RecyclerView customRecyclerView;
    public final SmartRefreshLayout customRefreshHeader;

    /** The views under the names the inbox list reads: select all (tv_select_all), the delete bar (ll_remove), the refresh layout. */
    public final ShapeTextView selectAllView;

    public final LinearLayout contentLayout;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Each alias receives the same reference as its pair, so a listener or visibility change made
     * through selectAllView also affects button0. A subclass passing the two ShapeTextViews in
     * swapped order would swap what all three button names reach.
     */
    public RefreshListPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout content
        , RecyclerView customRecyclerView
        , SmartRefreshLayout customRefreshHeader
        , ShapeTextView button
        , ShapeTextView button0
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.button0 = button0;
        this.content = content;
        this.customRecyclerView = customRecyclerView;
        this.customRefreshHeader = customRefreshHeader;
        this.selectAllView = button0;
        this.contentLayout = content;
        this.refreshLayout = customRefreshHeader;
    }
}
