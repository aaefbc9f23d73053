/*
 * Holds the views of a book list item and declares a BookSummary variable that a subclass binds
 * through setBook.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import app.model.BookSummary;

public abstract class ItemBookBinding extends ViewDataBinding {
    /**
     * The item shown by this row, stored by a subclass's setBook.
     */
    public BookSummary book;
    public final RoundedImageView coverImage;
    public final FrameLayout container;
    public final ImageView iconImage;
    public final ImageView badgeImage;
    public final TextView authorText;
    public final TextView priceText;
    public final TextView titleText;

    /**
     * The constructor stores seven views under field names that differ from some parameter names:
     * stateImage becomes iconImage, statusText becomes authorText, and countText becomes
     * priceText.
     */
    public ItemBookBinding(Object dataBindingComponent, View root, int index, TextView titleText, RoundedImageView coverImage, View shadowView, FrameLayout container, TextView subtitleText, TextView descriptionText, ImageView stateImage, LinearLayout statusLayout, TextView statusText, ImageView badgeImage, LinearLayout countBadgeLayout, TextView countText) {
        super(dataBindingComponent, root, index);
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.container = container;
        this.iconImage = stateImage;
        this.authorText = statusText;
        this.badgeImage = badgeImage;
        this.priceText = countText;
    }

    /**
     * A subclass is expected to store the book and schedule a rebind.
     */
    public abstract void setBook(BookSummary book);
}
