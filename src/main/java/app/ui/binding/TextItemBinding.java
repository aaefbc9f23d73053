/*
 * Binds one text value to a TextView inside a FrameLayout root. setText stores the value, sets
 * dirty bit 1 and asks for a rebind. executeBindings then takes and clears the flags under the
 * lock, and it writes text through BindingAdapters.setText when bit 1 or bit 2 is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import common.databinding.layouts.databinding.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class TextItemBinding extends TextBinding {
   public long dirtyFlags;
   public final FrameLayout container;
   public final TextView textView;

   public TextItemBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      this.dirtyFlags = -1L;
      Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
      this.container = (FrameLayout)bindings[0];
      this.container.setTag(null);
      this.textView = (TextView)bindings[1];
      this.textView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Bit 2 marks everything stale, so the first executeBindings writes whatever text holds,
         // even if setText was never called.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized(this) {
         // The flags are copied and cleared inside one lock, so a setText that runs afterwards
         // sets a fresh bit and is not lost.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String value = this.text;
      // Mask 3 covers both bits: after setText, dirty is 1 and 1 & 3 = 1, so the text is written;
      // after invalidateAll, 2 & 3 = 2, so it is written as well.
      if ((dirty & 3L) != 0L) {
         BindingAdapters.setText(this.textView, value);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void setText(String text) {
      this.text = text;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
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
