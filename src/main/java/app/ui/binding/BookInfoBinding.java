/*
 * Binds a book-info item layout and shows the current BookInfo's name in a text view. setItem
 * stores the item, marks it dirty and schedules a rebind. executeBindings then reads and clears
 * the dirty bits under the instance lock and writes the name through a shared binding adapter. The
 * constructor maps four view slots, hands two of them to the AvatarItemBinding base and keeps the
 * root and the text view itself.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

import app.model.BookInfo;

import androidx.appcompat.widget.SwitchCompat;

public class BookInfoBinding extends AvatarItemBinding {
    /**
     * Maps each layout view id to its slot in the bindings array; slots 0 and 1 are not listed
     * here, and mapBindings fills those from the layout itself.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 1 marks a new item and bit value 2 marks a full invalidation, so executeBindings
     * tests both with the mask 3.
     */
    public long mDirtyFlags;
    public final ShapeLinearLayout mboundView0;
    public final TextView mboundView1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296681, 2);
        sViewsWithIds.put(2131297435, 3);
    }

    @Override // app.ui.binding.AvatarItemBinding
    public void setItem(BookInfo item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public BookInfoBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Four slots: 0 is the root layout, 1 the name text view, and 2 and 3 are the views listed
        // in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout, indexed as in sViewsWithIds.
    private BookInfoBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ShapeableImageView) bindings[2], (SwitchCompat) bindings[3]);
        // All bits are set while the views are being wired, then replaced below by the single
        // invalidation bit.
        this.mDirtyFlags = -1L;
        ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) bindings[0];
        this.mboundView0 = shapeLinearLayout;
        shapeLinearLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        // Tags the root with this binding so the data binding library can find the binding from
        // the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // Shows the item's book name whenever the item has changed.
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a flag set while the views update is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String bookName = null;
        BookInfo item = this.item;
        // Right after construction the flags are 2, and 2 & 3 = 2, so the text is set even before
        // any item exists, in that case with a null name.
        long itemDirty = dirtyFlags & 3L;
        if (itemDirty != 0L && item != null) {
            bookName = item.getBookName();
        }
        if (itemDirty != 0L) {
            common.databinding.layouts.databinding.binding.BindingAdapters.setText(this.mboundView1, bookName);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so the item can only be set through setItem.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
