/*
 * Holds four views of a list screen for a subclass that looks them up and passes them in: a
 * ConstraintLayout, a title TextView, a RecyclerView and a TextView named for the empty state. It
 * keeps no data of its own, so showing or hiding these views is left to callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListLayoutBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView titleView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView emptyView;

    public ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleView, androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

}
