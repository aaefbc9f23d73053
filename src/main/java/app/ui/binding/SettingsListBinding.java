/*
 * Binds a list page layout with no data variables: one mapBindings pass yields six views. Five are
 * passed to RefreshListPageBinding, and the LinearLayout root is kept here as rootLayout. The
 * constructor, invalidateAll and executeBindings share one dirty flag that hasPendingBindings
 * reads; nothing is written to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

public class SettingsListBinding extends RefreshListPageBinding {
   /**
    * Five ids fill slots 1 to 5 of a six-slot array; slot 0 is the root and has no entry.
    */
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;
   public final LinearLayout rootLayout;

   static {
      (viewIdMap = new SparseIntArray()).put(2131297338, 1);
      viewIdMap.put(2131297193, 2);
      viewIdMap.put(2131296960, 3);
      viewIdMap.put(2131297530, 4);
      viewIdMap.put(2131297526, 5);
   }

   public SettingsListBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
   }

   // The bound views are looked up once and handed over to the real constructor.
   private SettingsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments go by slot, not map order: 3, 2, 1, then 5 before 4, so the view mapped to 5 is
      // the first ShapeTextView passed.
      super(bindingComponent, root, 0, (LinearLayout)bindings[3], (RecyclerView)bindings[2], (SmartRefreshLayout)bindings[1], (ShapeTextView)bindings[5], (ShapeTextView)bindings[4]);
      this.dirtyFlags = -1L;
      // The root is read after super because rootLayout is a final field declared in this class.
      this.rootLayout = (LinearLayout)bindings[0];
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
