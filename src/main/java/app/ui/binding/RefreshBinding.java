/*
 * Abstract binding that exposes a RecyclerView, an ImageView and a SmartRefreshLayout from its
 * layout as final fields set by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshBinding
    extends ViewDataBinding {

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public RefreshBinding(
      Object object, View view, int i, RecyclerView recyclerView,
      ImageView imageView, SmartRefreshLayout refreshLayout,
      TextView textView, FrameLayout frameLayout) {
    // i goes to ViewDataBinding as the number of observable fields it tracks.
    super(object, view, i);
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
  }
}
