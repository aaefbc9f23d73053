/*
 * Binds an image preview layout without data variables: one mapBindings pass finds a FrameLayout
 * root, two ImageViews and a TextView, and hands them to ThumbBinding. Its dirty flag only records
 * that a rebind was asked for; executeBindings clears it and writes nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class ImagePreviewBinding extends ThumbBinding {
   /**
    * Assigns slots 1 to 3 of the four-slot bindings array by view id; slot 0 is the root
    * FrameLayout.
    */
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;

   static {
      (viewIdMap = new SparseIntArray()).put(2131296891, 1);
      viewIdMap.put(2131296920, 2);
      viewIdMap.put(2131297528, 3);
   }

   public ImagePreviewBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
   }

   // The bound views are looked up once and handed over to the real constructor.
   private ImagePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (FrameLayout)bindings[0], (ImageView)bindings[1], (ImageView)bindings[2], (TextView)bindings[3]);
      this.dirtyFlags = -1L;
      this.frameLayout.setTag(null);
      // Tagging root with this binding lets DataBindingUtil.getBinding(root) return it later.
      root.setTag(R.id.dataBinding, this);
      // The flag goes from -1 to 1, so it is nonzero from construction onward and
      // hasPendingBindings stays true until the first executeBindings.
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
