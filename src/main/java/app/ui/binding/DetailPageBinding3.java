package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding of the library's list tabs (layout fragment_book_shelf): the list with its refresh,
 * the edit bar and the empty and error panes.
 */
public abstract class DetailPageBinding3 extends ViewDataBinding {
    public final LinearLayout emptyView;
    public final ImageView errorImage;
    public final TextView errorMessage;
    public final LinearLayout errorView;
    public final ImageView image;
    public final TextView message;
    public final TextView myShelfList;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final ShapeTextView tvDeleteAll;
    public final ShapeTextView tvDiscoverMore;
    public final TextView tvEdit;
    public final TextView tvExit;
    public final ShapeTextView tvRetry;
    public final ShapeTextView tvSelectAll;

    public DetailPageBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout emptyView
        , ImageView errorImage
        , TextView errorMessage
        , LinearLayout errorView
        , ImageView image
        , TextView message
        , TextView myShelfList
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , ShapeTextView tvDeleteAll
        , ShapeTextView tvDiscoverMore
        , TextView tvEdit
        , TextView tvExit
        , ShapeTextView tvRetry
        , ShapeTextView tvSelectAll
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.errorImage = errorImage;
        this.errorMessage = errorMessage;
        this.errorView = errorView;
        this.image = image;
        this.message = message;
        this.myShelfList = myShelfList;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvDeleteAll = tvDeleteAll;
        this.tvDiscoverMore = tvDiscoverMore;
        this.tvEdit = tvEdit;
        this.tvExit = tvExit;
        this.tvRetry = tvRetry;
        this.tvSelectAll = tvSelectAll;
    }
}
