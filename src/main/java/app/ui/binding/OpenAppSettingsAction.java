/*
 * Holds the views of a list dialog layout, which has a title, a list, an empty-state text and two
 * buttons, for a subclass to supply through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class OpenAppSettingsAction extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ShapeTextView confirmButton;
    public final TextView emptyText;
    public final ShapeLinearLayout listLayout;
    public final RecyclerView recyclerView;
    public final ShapeTextView retryButton;
    public final TextView titleText;

    static {
        // Assigned once when the class loads and never changed afterward.
        DEFAULT_VALUE = 0;
    }

    /**
     * The index is forwarded as the count of observable local fields, and each view argument is
     * stored in the field of the matching name.
     */
    public OpenAppSettingsAction(Object dataBindingComponent, View root, int index, ShapeLinearLayout listLayout, TextView emptyText, ShapeTextView retryButton, RecyclerView recyclerView, TextView titleText, ShapeTextView confirmButton) {
        super(dataBindingComponent, root, index);
        this.listLayout = listLayout;
        this.emptyText = emptyText;
        this.retryButton = retryButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
    }
}
