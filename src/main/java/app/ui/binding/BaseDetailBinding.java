/*
 * Abstract data-binding holder for a detail layout with a title, a Material cover image, an author
 * line and a shaped action button. A subclass passes these views into the constructor, which
 * stores them as final fields, and it must implement setBookshelfBook to bind a BookshelfBook into
 * them. Three of the four views are also stored under a second name.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDetailBinding extends ViewDataBinding {
    public BaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView titleText,
        com.google.android.material.imageview.ShapeableImageView coverImage,
        android.widget.TextView authorText,
        com.hjq.shape.view.ShapeTextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        // nameText, introText and typeText are not extra views: they reuse titleText, authorText
        // and actionButton, so a change made through either name of a pair lands on the same
        // widget.
        this.nameText = titleText;
        this.introText = authorText;
        this.typeText = actionButton;
        this.coverImage = coverImage;
        this.authorText = authorText;
        this.actionButton = actionButton;
    }
    public app.model.BookshelfBook bookshelfBook;
    public abstract void setBookshelfBook(app.model.BookshelfBook bookshelfBook);

    public final android.widget.TextView titleText;
    public final com.google.android.material.imageview.ShapeableImageView coverImage;
    public final android.widget.TextView authorText;
    public final com.hjq.shape.view.ShapeTextView actionButton;
    // The texts as BookItemBinding2 names them.
    public final android.widget.TextView nameText;
    public final android.widget.TextView introText;
    public final com.hjq.shape.view.ShapeTextView typeText;
}
