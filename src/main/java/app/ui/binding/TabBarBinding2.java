/*
 * Abstract base that keeps seven views of a tab-bar-style layout in public final fields, each
 * stored under the name of the parameter that brings it. The constructor checks nothing; as Java
 * requires, the base class first receives the binding component, the root and the observable field
 * count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class TabBarBinding2 extends ViewDataBinding {
    public final ShapeTextView btnSubmit;
    public final ShapeLinearLayout contentLayout;
    public final RecyclerView customList;
    public final TextView customShow;
    public final TextView prie;
    public final TextView text;
    public final TextView title;
    public static final int DEFAULT_ID = 0;

    /**
     * Argument order is fixed for subclasses, from prie first to customShow last. Four of the
     * parameters are TextViews, so passing them in another order compiles and silently swaps which
     * view each field holds.
     */
    public TabBarBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView prie
        , ShapeLinearLayout contentLayout
        , TextView text
        , TextView title
        , ShapeTextView btnSubmit
        , RecyclerView customList
        , TextView customShow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.contentLayout = contentLayout;
        this.customList = customList;
        this.customShow = customShow;
        this.prie = prie;
        this.text = text;
        this.title = title;
    }
}
