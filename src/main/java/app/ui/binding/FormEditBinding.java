/*
 * Binds a form layout that has no data variables: the constructor collects eight views in one
 * mapBindings pass and passes them to FormBaseBinding. A single dirty flag is set by the
 * constructor and invalidateAll and cleared by executeBindings, and it is all that
 * hasPendingBindings reports, since nothing is written to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.hjq.shape.view.ShapeTextView;

import androidx.databinding.DataBindingComponent;

public class FormEditBinding extends FormBaseBinding {
   /**
    * Maps view ids to slots 1 to 7 of the bindings array; slot 0, cast to the root
    * ConstraintLayout, has no entry here.
    */
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;

   static {
      (viewIdMap = new SparseIntArray()).put(2131296507, 1);
      viewIdMap.put(2131297206, 2);
      viewIdMap.put(2131297425, 3);
      viewIdMap.put(2131296741, 4);
      viewIdMap.put(2131296742, 5);
      viewIdMap.put(2131296743, 6);
      viewIdMap.put(2131297065, 7);
   }

   public FormEditBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
   }

   // The bound views are looked up once and handed over to the real constructor.
   private FormEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Casts follow slot numbers, not the argument order: the view whose id maps to 1 is passed
      // as the ImageView, slot 4 as the first TextView, and slot 0 as the ConstraintLayout.
      super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[4], (AppCompatEditText)bindings[5], (TextView)bindings[6], (ShapeTextView)bindings[7], (TextView)bindings[2], (ConstraintLayout)bindings[0], (TextView)bindings[3]);
      this.dirtyFlags = -1L;
      this.rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
