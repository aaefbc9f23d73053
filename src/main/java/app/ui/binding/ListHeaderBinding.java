/*
 * Keeps a title TextView, a RecyclerView and a second TextView named empty as final fields; the
 * constructor sets them and passes its first three arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {
   public final TextView empty;
   public final RecyclerView itemList;
   public final TextView title;

   public ListHeaderBinding(Object localObject, View localView, int localInt, TextView text, RecyclerView itemList, TextView emptyView) {
      super(localObject, localView, localInt);
      this.title = text;
      this.itemList = itemList;
      this.empty = emptyView;
   }
}
