/*
 * Binds a book row whose root is a ShapeConstraintLayout and fills three of its TextViews from a
 * BookSummary. setBook stores the book in the inherited mBook, sets dirty bit 0x1 and schedules a
 * rebind. The constructor and invalidateAll set bit 0x2 instead, for a full refresh.
 * executeBindings takes and clears the flags under the lock, and if either bit is set it writes
 * the book's intro, score and name through BindingAdapters.setText, passing null for each when no
 * book is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.model.BookSummary;

public class BookDetailBinding extends BookItemBinding  {

    /**
     * Places the views found by id into slots 4 to 10 of the eleven-slot array; slots 1 to 3,
     * absent here, are the three text views later written from book data, and slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131296681, 4);
        sViewsWithIds.put(2131297242, 5);
        sViewsWithIds.put(2131297241, 6);
        sViewsWithIds.put(2131296946, 7);
        sViewsWithIds.put(2131297186, 8);
        sViewsWithIds.put(2131297180, 9);
        sViewsWithIds.put(2131297185, 10);
    }
    public long mDirtyFlags = -1L;
    // views
    public final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;

    public BookDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private BookDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the root and on the three text views this class writes to; the other
        // views are only handed to the superclass.
        this.titleText.setTag(null);
        this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.footerText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBook(BookSummary Book) {
        this.mBook = Book;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding with property id 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setBook that arrives while binding
        // runs sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Declarations
        final BookSummary book = mBook;
        // Local Variables
        java.lang.String bookIntro = null;
        // Example: after only setBook, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the texts
        // refresh; after invalidateAll it is 0x2, which also passes the mask.
        java.lang.String labelText1 = null;
        java.lang.String bookName = null;
        // Conditional Block
        if((dirtyFlags & 0x3L) != 0) {


            // With a null book all three strings stay null, yet the setText calls below still run
            // and receive null.
            if (book != null) {
                // Assign Variable
                bookIntro = book.getIntro();
                labelText1 = book.getScore();
                bookName = book.getBookName();
            }
        }
        // Conditional Block
        if((dirtyFlags & 0x3L) != 0) {
            // Action View
            common.databinding.layouts.databinding.binding.BindingAdapters.setText(this.titleText, bookIntro);
            // labelText shows the score and footerText the book name, while titleText above shows
            // the intro.
            common.databinding.layouts.databinding.binding.BindingAdapters.setText(this.labelText, labelText1);
            common.databinding.layouts.databinding.binding.BindingAdapters.setText(this.footerText, bookName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): book
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 also passes the 0x3 mask in executeBindings, so a forced refresh rewrites
            // all three texts even if setBook was never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the book can be set only through setBook and not by
        // variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
