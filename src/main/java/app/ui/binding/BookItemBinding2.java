/*
 * Binds one BookshelfBook to a list item. setBookshelfBook stores the book, sets bit 1 in
 * mDirtyFlags and requests a rebind, and executeBindings later copies the book's name, intro and
 * showType string into three text views through BindingAdapters. mDirtyFlags is the shared state,
 * and every read and write of it happens under the object lock. executeBindings clears the flags
 * before it reads the book, so a set made during a pass leaves a fresh flag for the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.databinding.DataBindingComponent;
import common.databinding.layouts.databinding.binding.BindingAdapters;
import app.model.BookshelfBook;

public class BookItemBinding2 extends BaseDetailBinding {
   /**
    * Id-to-slot map passed to mapBindings; its single entry fills slot 4, which the constructor
    * casts to the ShapeableImageView.
    */
   public static final SparseIntArray viewIndexMap;
   public long mDirtyFlags;
   public final ShapeConstraintLayout mboundView0;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIndexMap = ids;
      ids.put(2131296681, 4);
   }

   public BookItemBinding2(DataBindingComponent bindingComponent, View root) {
      // Asks mapBindings for 5 slots, matching the highest index 4 used below; a smaller count
      // would leave slot 4 out of range.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
   }

   private BookItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView)bindings[1], (ShapeableImageView)bindings[4], (TextView)bindings[3], (ShapeTextView)bindings[2]);
      // All bits are set while the super constructor and tag clearing run; the lock block below
      // then narrows this to the full-bind bit.
      this.mDirtyFlags = -1L;
      // The three bound text views have their plain tag cleared once they are resolved into
      // fields.
      this.nameText.setTag((Object)null);
      this.introText.setTag((Object)null);
      this.mboundView0 = (ShapeConstraintLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.typeText.setTag((Object)null);
      // Stores this binding on the root under the dataBinding key, which is how the binding
      // library finds the existing binding for that view.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // 0x1: book changed, 0x2: initial full bind
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      // Because bit 2 is inside the 3 mask, this first pass writes text even if no book was ever
      // set, which leaves all three views with null text.
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are read and cleared in one locked step, so a concurrent setter's bit is
         // either in this snapshot or kept for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      BookshelfBook book = this.bookshelfBook;
      String bookName;
      String intro;
      String type;
      // Mask 3 tests both bits. For example, flags 2 after the constructor or invalidateAll still
      // read the book, and flags 0 skip all work.
      if((3L & dirtyFlags) != 0L) {
         if(book != null) {
            bookName = book.getBookName();
            intro = book.getIntro();
            type = book.showType();
         } else {
            bookName = null;
            intro = null;
            type = null;
         }
      } else {
         bookName = null;
         intro = null;
         type = null;
      }

      // With a null book, each of the three views is given null text.
      if((3L & dirtyFlags) != 0L) {
         BindingAdapters.setText(this.nameText, bookName);
         BindingAdapters.setText(this.introText, intro);
         BindingAdapters.setText(this.typeText, type);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void setBookshelfBook(BookshelfBook book) {
      // The field is assigned before the flag, so the pass that the flag triggers reads this book.
      this.bookshelfBook = book;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // Observers are told with property id 1 first, and then the rebind is queued.
      this.notifyPropertyChanged(1);
      this.requestRebind();
   }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; bit 2 alone still passes the 3 mask, so a
            // full pass re-reads the current book.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so a generic setVariable call returns false and leaves the
        // book unchanged; callers must use setBookshelfBook.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
