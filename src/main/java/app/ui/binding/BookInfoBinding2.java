/*
 * Binds a BookSummary to three text views of a book item, on top of the views that ItemBookBinding
 * receives. setBook stores the book, sets bit 0 and requests a rebind; executeBindings later takes
 * and clears the flags under the lock and, if either bit is set, reads the book's name, score and
 * intro and writes them through BindingAdapters.setText. The constructor and invalidateAll set bit
 * 1 instead, which forces the same full write even when no book has been set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import common.databinding.layouts.databinding.binding.BindingAdapters;

import androidx.databinding.DataBindingComponent;

import app.model.BookSummary;

public class BookInfoBinding2 extends ItemBookBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // The table covers only slots 4 to 12; slots 1 to 3 and the root at 0 are filled by
    // mapBindings from view tags rather than ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296681, 4);
    sViewsWithIds.put(2131297242, 5);
    sViewsWithIds.put(2131297241, 6);
    sViewsWithIds.put(2131296946, 7);
    sViewsWithIds.put(2131297186, 8);
    sViewsWithIds.put(2131297180, 9);
    sViewsWithIds.put(2131297185, 10);
    sViewsWithIds.put(2131297173, 11);
    sViewsWithIds.put(2131297175, 12);
  }

  public final ShapeConstraintLayout rootLayout;

  // Bit 0: book changed; bit 1: initial full bind.
  public long dirtyFlags = -1L;

  public BookInfoBinding2(DataBindingComponent bindingComponent, View view) {
    // 13 is one past the highest slot, 12.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
  }

  private BookInfoBinding2(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view, 0
        , (TextView) bindings[2]
        , (RoundedImageView) bindings[4]
        , (View) bindings[7]
        , (FrameLayout) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[9]
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[3]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[1]
        );
    // Tags on the bound text views and the root are reset to null once mapBindings has used them
    // to find the views.
    this.authorText.setTag(null);
    this.priceText.setTag(null);
    this.rootLayout = (ShapeConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Bit 1 rather than bit 0, since no book is set yet; the first executeBindings still
        // writes all three texts, as nulls.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is pending until executeBindings zeroes the field.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setBook(BookSummary book) {
    // The field is written before the bit is set, so a pass that sees the bit also reads this
    // book.
    this.book = book;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // Tells property observers of id 1 that the value changed; the rewrite of the views happens
    // later, in the scheduled pass.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and zeroing the flags in one locked step means a setBook during this pass sets a
        // fresh bit and gets its own pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String bookBookName = null;
    java.lang.String bookScore = null;
    // Read once into a local so the whole pass uses one book even if setBook replaces it
    // meanwhile.
    BookSummary book = this.book;
    java.lang.String bookIntro = null;

    // Mask 0x3 accepts either bit: flags of 0x1 after setBook, 0x2 after the constructor, or 0x3
    // if both happened before the pass all lead to reading the book.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null book leaves all three strings null, and they are still written below.
        if (book != null) {
            bookBookName = book.getBookName();
            bookScore = book.getScore();
            bookIntro = book.getIntro();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.setText(this.authorText, bookScore);
        BindingAdapters.setText(this.priceText, bookBookName);
        BindingAdapters.setText(this.titleText, bookIntro);
    }
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is dropped; bit 1 rewrites every text
            // anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the book can only be set through setBook.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so no field change asks for a
        // rebind.
        return false;
    }
}
