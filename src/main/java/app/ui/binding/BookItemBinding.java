/*
 * Abstract base for book-row bindings that keeps the title, label and footer texts, the cover
 * image and two icons in public final fields, along with the BookSummary being shown. Subclasses
 * such as BookDetailBinding implement setBook to store the book in mBook and read it back when
 * they bind the texts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import app.model.BookSummary;

public abstract class BookItemBinding extends ViewDataBinding {

    public final TextView labelText;

    public final TextView footerText;

    public final RoundedImageView coverImage;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    /**
     * Written by a subclass's setBook and read during executeBindings; it is null until a book is
     * set.
     */
    public BookSummary mBook;

    public final TextView titleText;

    public BookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, RoundedImageView coverImage, View buttonContainer,
        TextView secondaryText, ImageView iconOne, LinearLayout textContainer, TextView labelText,
        ImageView iconTwo, LinearLayout contentContainer, TextView footerText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleText = titleText;
      this.coverImage = coverImage;
      this.iconOne = iconOne;
      this.labelText = labelText;
      this.iconTwo = iconTwo;
      this.footerText = footerText;
    }

    /**
     * In BookDetailBinding, this stores the book, marks it dirty and schedules a rebind of the
     * three texts.
     */
    public abstract void setBook(BookSummary book);

}
