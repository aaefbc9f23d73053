/*
 * Declares the view references of a search header with back, search, clear and mic icons, a text
 * input, a header layout, and history and result lists. A subclass supplies the views in
 * constructor order, and the constructor copies them into public final fields after initialising
 * ViewDataBinding with the component, root and local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.StatusBarPaddingLayout;

public abstract class SearchHeaderBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final ImageView searchImage;
    public final ImageView clearImage;
    public final ImageView micImage;
    public final AppCompatEditText searchInput;
    public final ConstraintLayout headerLayout;
    public final RecyclerView historyList;
    public final RecyclerView resultList;

    /**
     * Parameters must be supplied in this exact order; the stored fields are matched by name, so
     * history and result lists cannot be swapped without showing each list's data in the other.
     */
    public SearchHeaderBinding(Object bindingComponent,
                               View root,
                               int localFieldCount,
                               ImageView backImage,
                               ImageView searchImage,
                               TextView scanLayout,
                               ImageView clearImage,
                               RecyclerView historyList,
                               ImageView micImage,
                               AppCompatEditText searchInput,
                               LinearLayout selectLayout,
                               ConstraintLayout headerLayout,
                               RecyclerView resultList,
                               StatusBarPaddingLayout rootLayout) {
        // The superclass is set up first, as Java requires before the final fields are assigned.
        super(bindingComponent, root, localFieldCount);

        this.backImage = backImage;
        this.searchImage = searchImage;
        this.clearImage = clearImage;
        this.historyList = historyList;
        this.micImage = micImage;
        this.searchInput = searchInput;
        this.headerLayout = headerLayout;
        this.resultList = resultList;
    }
}
