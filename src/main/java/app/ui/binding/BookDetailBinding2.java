/*
 * Binds a BookshelfBook to a book summary card. setBook stores the book and sets a dirty bit,
 * requestRebind schedules executeBindings, and that pass copies the intro, score and name into
 * three text views through BindingAdapters.setText. The dirty bits live in mDirtyFlags and are
 * guarded by the object lock: bit 0x1 marks a new book, bit 0x2 asks for a full redraw, and
 * executeBindings consumes both at once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import common.databinding.layouts.databinding.binding.BindingAdapters;
import app.model.BookshelfBook;
import androidx.databinding.DataBindingComponent;

public class BookDetailBinding2 extends BookSummaryBinding {

    /**
     * Keys are view ids and values are slots in the bindings array; the seven views found this way
     * fill slots 4 to 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296681, 4);
        sViewsWithIds.put(2131297242, 5);
        sViewsWithIds.put(2131297241, 6);
        sViewsWithIds.put(2131296946, 7);
        sViewsWithIds.put(2131297186, 8);
        sViewsWithIds.put(2131297180, 9);
        sViewsWithIds.put(2131297185, 10);
    }
    /**
     * Starts with every bit set; the constructor replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ShapeConstraintLayout mboundView0;

    public BookDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, 0 to 10: the four views whose tags the constructor clears, plus the seven
        // mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private BookDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RoundedImageView) bindings[4]
            , (View) bindings[7]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            );
        this.label.setTag(null);
        this.mboundView0 = (ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.score.setTag(null);
        this.title.setTag(null);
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
    public void setBook(BookshelfBook Book) {
        this.mBook = Book;
        synchronized(this) {
            // ORing keeps a pending 0x2 set by the constructor or invalidateAll, so neither
            // request is dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setBook that lands during this pass sets
            // new bits and schedules another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookIntro = null;
        java.lang.String bookScore = null;
        java.lang.String bookBookName = null;
        BookshelfBook book = mBook;

        // Mask 0x3 admits either bit, e.g. 0x2 after construction or 0x1 after setBook; with a
        // null book all three strings stay null and are still passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (book != null) {
                    // read book.intro
                    bookIntro = book.getIntro();
                    // read book.score
                    bookScore = book.getScore();
                    // read book.bookName
                    bookBookName = book.getBookName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.labelText, bookIntro);
            BindingAdapters.setText(this.footerText, bookScore);
            BindingAdapters.setText(this.titleText, bookBookName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
