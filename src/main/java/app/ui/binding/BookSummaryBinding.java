/*
 * Abstract base for bookshelf rows, shaped like BookItemBinding but typed for BookshelfBook. It
 * keeps the title, label and footer texts, the cover image and two icons. It also exposes the
 * three texts under a second set of names, label, score and title, which point to the same view
 * objects as labelText, footerText and titleText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import app.model.BookshelfBook;

public abstract class BookSummaryBinding extends ViewDataBinding {

    public final TextView labelText;

    public final TextView footerText;

    public final RoundedImageView coverImage;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    /**
     * Set through a subclass's setBook; this base only holds the value.
     */
    public BookshelfBook mBook;

    public final TextView titleText;
    // The texts as BookDetailBinding2 names them.
    public final TextView label;
    public final TextView score;
    public final TextView title;

    public BookSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, RoundedImageView coverImage, View placeholderCover,
        TextView placeholderText, ImageView iconOne, LinearLayout leftButtons, TextView labelText,
        ImageView iconTwo, LinearLayout rightButtons, TextView footerText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleText = titleText;
      this.coverImage = coverImage;
      this.iconOne = iconOne;
      this.labelText = labelText;
      this.label = labelText;
      // score and footerText are one widget, so text written under either name shows in the same
      // view.
      this.score = footerText;
      this.title = titleText;
      this.iconTwo = iconTwo;
      this.footerText = footerText;
    }

    public abstract void setBook(BookshelfBook book);

}
