/*
 * Binds a profile edit form of ten views found by id, which are handed to LoginFormBinding; the
 * root ConstraintLayout goes to the base as formLayout instead of being held in a field of its
 * own. The class has no variables, so dirtyFlags only tracks whether a pass is pending. The
 * constructor and invalidateAll set bit 1 and request a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

import androidx.databinding.DataBindingComponent;

public class ProfileEditBinding extends LoginFormBinding {
   public static final SparseIntArray viewIndexMap;
   /**
    * Named dirtyFlags here rather than mDirtyFlags; every read and write of it happens under the
    * object lock.
    */
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIndexMap = ids;
      ids.put(2131296507, 1);
      viewIndexMap.put(2131296685, 2);
      viewIndexMap.put(2131296742, 3);
      viewIndexMap.put(2131296743, 4);
      viewIndexMap.put(2131297274, 5);
      viewIndexMap.put(2131296654, 6);
      viewIndexMap.put(2131297125, 7);
      viewIndexMap.put(2131297065, 8);
      viewIndexMap.put(2131296827, 9);
      viewIndexMap.put(2131296975, 10);
   }

   public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
      // 11 slots: the root at 0 and the ids at 1 to 10.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap));
   }

   private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0, the root, is passed as the tenth view argument, so formLayout refers to the root
      // view itself.
      super(bindingComponent, root, 0, (ImageView)bindings[1], (AppCompatEditText)bindings[6], (TextView)bindings[2], (AppCompatEditText)bindings[3], (TextView)bindings[4], (TextView)bindings[9], (TextView)bindings[10], (ShapeTextView)bindings[8], (TextView)bindings[7], (ConstraintLayout)bindings[0], (AppCompatEditText)bindings[5]);
      this.dirtyFlags = -1L;
      // Clears the root's plain tag through formLayout, since formLayout and the root are the same
      // view.
      this.formLayout.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // This only resets the flag; no view receives data from this binding.
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
