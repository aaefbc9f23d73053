/*
 * Abstract binding for a list screen with a title text, a RecyclerView and a second text view,
 * emptyText. The constructor passes the setup to ViewDataBinding and keeps the three views in
 * final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListLayoutBinding extends ViewDataBinding {
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public RecyclerListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, RecyclerView recyclerView, TextView emptyText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleText = titleText;
      this.recyclerView = recyclerView;
      this.emptyText = emptyText;
    }

}
