/*
 * Holds a form screen of fifteen views found by id, which are handed to DetailBinding in the order
 * that class expects; the ConstraintLayout root is kept in mboundView0. The binding has no
 * variables, so its dirty-flag cycle only marks and clears a pending pass. The constructor and
 * invalidateAll set bit 1 and request a rebind, and executeBindings resets the flags to 0 without
 * changing any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;

import net.aihelp.R;

import androidx.databinding.DataBindingComponent;

public class FormLayoutBinding extends DetailBinding {
   /**
    * Fifteen entries map ids to slots 1 to 15; the entry for slot 3 uses the title id from the
    * imported R class instead of a literal.
    */
   public static final SparseIntArray viewIndexMap;
   public long mDirtyFlags;
   public final ConstraintLayout mboundView0;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIndexMap = ids;
      ids.put(2131297431, 1);
      viewIndexMap.put(2131296623, 2);
      viewIndexMap.put(R.id.title, 3);
      viewIndexMap.put(2131296626, 4);
      viewIndexMap.put(2131297024, 5);
      viewIndexMap.put(2131296899, 6);
      viewIndexMap.put(2131297489, 7);
      viewIndexMap.put(2131296900, 8);
      viewIndexMap.put(2131297490, 9);
      viewIndexMap.put(2131296901, 10);
      viewIndexMap.put(2131297491, 11);
      viewIndexMap.put(2131296565, 12);
      viewIndexMap.put(2131296566, 13);
      viewIndexMap.put(2131296567, 14);
      viewIndexMap.put(2131296522, 15);
   }

   public FormLayoutBinding(DataBindingComponent bindingComponent, View root) {
      // 16 slots cover the root at 0 plus indices 1 to 15; every index used below must stay under
      // this count.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIndexMap));
   }

   private FormLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments follow the super constructor's order, not slot order. Slot 15, an ImageView,
      // comes first, and slot 1, the FrameLayout, comes twelfth, so a layout change means
      // re-checking both the slot and the cast for each argument.
      super(bindingComponent, root, 0, (ImageView)bindings[15], (ShapeConstraintLayout)bindings[12], (TextView)bindings[13], (TextView)bindings[14], (ImageView)bindings[2], (TextView)bindings[4], (ImageView)bindings[6], (ImageView)bindings[8], (ImageView)bindings[10], (TextView)bindings[5], (TextView)bindings[3], (FrameLayout)bindings[1], (TextView)bindings[7], (TextView)bindings[9], (TextView)bindings[11]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // This only resets the flag; no view gets data from this binding.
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
