/*
 * Declares the view references for a pull-to-refresh list screen. The constructor stores the list,
 * back image and refresh layout, and a subclass implements setTitle for the public title field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    /**
     * Plain public field; setTitle is where a subclass applies the value.
     */
    public String title;

    public final RecyclerView recyclerView;
    public final ImageView imageView;
    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding(Object bindingComponent,
                              View root,
                              int localFieldCount,
                              RecyclerView recyclerView,
                              ImageView backImage,
                              SmartRefreshLayout refreshLayout,
                              FrameLayout topLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        // The parameter backImage is stored under the field name imageView.
        this.imageView = backImage;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Each concrete binding decides how the title reaches the views.
     */
    public abstract void setTitle(String title);
}
