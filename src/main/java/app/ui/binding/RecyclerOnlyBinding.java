/*
 * Abstract binding for a layout with a single RecyclerView, exposed as the final field listView
 * once the constructor has passed the binding setup to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnlyBinding extends ViewDataBinding {
    public final RecyclerView listView;

    public RecyclerOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView listView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.listView = listView;
    }
}
