/*
 * Holds a settings menu of nineteen views found by id and passes them to AbstractIconGridBinding.
 * Several are LinearLayout rows paired with the ImageView in the next slot, such as slots 6 and 7,
 * 12 and 13, and 16 and 17. The root ConstraintLayout stays in mboundView0. No variables exist, so
 * the dirty flags only track a pending pass: the constructor and invalidateAll set bit 1 and
 * request a rebind, and executeBindings clears it without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

import net.aihelp.R;

import androidx.databinding.DataBindingComponent;

public class SettingsMenuBinding extends AbstractIconGridBinding {
   /**
    * Nineteen entries map ids to slots 1 to 19; the entry for slot 3 uses the title id from the
    * imported R class.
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
      viewIndexMap.put(2131296504, 4);
      viewIndexMap.put(2131296501, 5);
      viewIndexMap.put(2131297569, 6);
      viewIndexMap.put(2131297570, 7);
      viewIndexMap.put(2131296617, 8);
      viewIndexMap.put(2131296577, 9);
      viewIndexMap.put(2131297396, 10);
      viewIndexMap.put(2131297397, 11);
      viewIndexMap.put(2131297144, 12);
      viewIndexMap.put(2131297145, 13);
      viewIndexMap.put(2131297572, 14);
      viewIndexMap.put(2131297573, 15);
      viewIndexMap.put(2131296624, 16);
      viewIndexMap.put(2131296625, 17);
      viewIndexMap.put(2131297398, 18);
      viewIndexMap.put(2131297571, 19);
   }

   public SettingsMenuBinding(DataBindingComponent bindingComponent, View root) {
      // 20 slots: the root at 0 plus indices 1 to 19.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIndexMap));
   }

   private SettingsMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments follow the super constructor's order, not slot order. Slot 5, an ImageView,
      // is first and slot 4, the ShadowLayout, is second, so a layout change needs both the index
      // and the cast checked for each argument.
      super(bindingComponent, root, 0, (ImageView)bindings[5], (ShadowLayout)bindings[4], (TextView)bindings[9], (LinearLayout)bindings[8], (ImageView)bindings[2], (LinearLayout)bindings[16], (ImageView)bindings[17], (LinearLayout)bindings[12], (ImageView)bindings[13], (LinearLayout)bindings[10], (ImageView)bindings[11], (TextView)bindings[18], (TextView)bindings[3], (FrameLayout)bindings[1], (LinearLayout)bindings[6], (ImageView)bindings[7], (TextView)bindings[19], (LinearLayout)bindings[14], (ImageView)bindings[15]);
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
         // This only resets the flag; no view receives data from this binding.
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
