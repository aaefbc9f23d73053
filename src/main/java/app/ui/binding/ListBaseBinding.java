/*
 * Abstract base for list layouts that keeps a title text, a RecyclerView and an empty text in
 * public final fields; subclasses such as FrameListBinding supply the three views by position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView emptyText;

    public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, RecyclerView recyclerView, TextView emptyText) {
      // Passes the binding component, root and local field count to ViewDataBinding before the
      // view fields are assigned.
      super(_bindingComponent, _root, _localFieldCount);
      this.titleText = titleText;
      this.recyclerView = recyclerView;
      this.emptyText = emptyText;
    }
  
}
