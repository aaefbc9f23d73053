/*
 * Binds a dialog's button row. The constructor finds a text view and two shaped buttons by id,
 * passes them to ButtonBinding, and keeps the FrameLayout root in mboundView0. No variables or
 * observable fields exist, so the dirty-flag cycle only records that a pass is pending, and
 * executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

import androidx.databinding.DataBindingComponent;

public class DialogButtonsBinding extends ButtonBinding {
   /**
    * Three ids fill slots 1 to 3; slot 0 is the root layout.
    */
   public static final SparseIntArray viewIndexMap;
   public long mDirtyFlags;
   public final FrameLayout mboundView0;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIndexMap = ids;
      ids.put(2131297461, 1);
      viewIndexMap.put(2131296563, 2);
      viewIndexMap.put(2131296568, 3);
   }

   public DialogButtonsBinding(DataBindingComponent bindingComponent, View root) {
      // A slot count of 4 covers indices 0 to 3.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
   }

   private DialogButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ShapeTextView)bindings[2], (ShapeTextView)bindings[3], (TextView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (FrameLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this) {
         // Bit 1 marks the pending first pass that requestRebind triggers.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      // Nothing is bound here, so the pass only clears the flag that hasPendingBindings reports.
      synchronized(this) {
         this.mDirtyFlags = 0L;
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
