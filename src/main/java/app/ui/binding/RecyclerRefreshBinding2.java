/*
 * Abstract base that keeps five views of a refreshable layout with two lists in public final
 * fields, for a concrete subclass to fill. The constructor takes six views; the title text is
 * accepted but stored in no field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RecyclerRefreshBinding2 extends ViewDataBinding {
    public final RecyclerView articleRecyclerView;
    public final ImageView categoryImage;
    public final RecyclerView categoryRecyclerView;
    public final FrameLayout contentFrame;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Parameter order is the contract subclasses follow. The two RecyclerView parameters share a
     * type, so passing them in swapped order compiles and silently swaps articleRecyclerView and
     * categoryRecyclerView.
     */
    public RecyclerRefreshBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView categoryImage
        , RecyclerView articleRecyclerView
        , RecyclerView categoryRecyclerView
        , SmartRefreshLayout refreshLayout
        , TextView title
        , FrameLayout contentFrame
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleRecyclerView = articleRecyclerView;
        this.categoryImage = categoryImage;
        this.categoryRecyclerView = categoryRecyclerView;
        this.contentFrame = contentFrame;
        this.refreshLayout = refreshLayout;
    }
}
