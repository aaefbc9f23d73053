/*
 * Binds a refreshable list layout with no data variables: one mapBindings pass yields a
 * FrameLayout root, a SmartRefreshLayout and a RecyclerView. The last two go to
 * RefreshListBinding2, and the root is kept here as container. A dirty flag, set at construction
 * and by invalidateAll and cleared by executeBindings, is the only state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

public class PagedListBinding extends RefreshListBinding2 {
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;
   public final FrameLayout container;

   static {
      (viewIdMap = new SparseIntArray()).put(2131297201, 1);
      viewIdMap.put(2131297198, 2);
   }

   public PagedListBinding(DataBindingComponent bindingComponent, View root) {
      // Three slots: the root goes in 0, and the two mapped ids go in 1 and 2.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
   }

   // The bound views are looked up once and handed over to the real constructor.
   private PagedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass takes the RecyclerView before the refresh layout, so slot 2 is passed ahead
      // of slot 1.
      super(bindingComponent, root, 0, (RecyclerView)bindings[2], (SmartRefreshLayout)bindings[1]);
      this.dirtyFlags = -1L;
      // container is a final field of this class, so it can only be assigned after super returns;
      // the root is read here rather than passed up.
      this.container = (FrameLayout)bindings[0];
      this.container.setTag(null);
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
