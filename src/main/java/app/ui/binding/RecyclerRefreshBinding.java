/*
 * Base binding for a refreshable list screen, holding the RecyclerView, its SmartRefreshLayout and
 * an empty-state icon. Subclasses pass the views in and implement setLabel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.widget.StatusBarPaddingLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
   public final ImageView emptyIcon;
   /**
    * Not final and not set by the constructor, so it stays null until something assigns it.
    */
   public String mLabel;
   public final RecyclerView recyclerView;
   public final SmartRefreshLayout refreshLayout;

   public RecyclerRefreshBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ImageView emptyIcon, SmartRefreshLayout refreshLayout, StatusBarPaddingLayout statusBar) {
      super(bindingComponent, root, localFieldCount);
      this.recyclerView = recyclerView;
      this.emptyIcon = emptyIcon;
      this.refreshLayout = refreshLayout;
   }

   /**
    * Abstract, so each concrete binding decides how a label reaches its views.
    */
   public abstract void setLabel(String label);
}
