/*
 * Binds a layout whose root is a SmartRefreshLayout holding a RecyclerView, with no data
 * variables. mapBindings fills a two-slot array, the views go to AbstractRefreshBinding, and a
 * dirty flag tracks only whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

public class RefreshRecyclerBinding2 extends AbstractRefreshBinding {
   /**
    * One entry: the mapped id fills slot 1 with the RecyclerView, and slot 0 is the root refresh
    * layout.
    */
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;

   static {
      (viewIdMap = new SparseIntArray()).put(2131296537, 1);
   }

   public RefreshRecyclerBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
   }

   // The bound views are looked up once and handed over to the real constructor.
   private RefreshRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1 is passed before slot 0 because the superclass takes the RecyclerView first.
      super(bindingComponent, root, 0, (RecyclerView)bindings[1], (SmartRefreshLayout)bindings[0]);
      this.dirtyFlags = -1L;
      this.refreshLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // requestRebind schedules a later pass that ends in executeBindings, which here only resets
      // dirtyFlags to 0.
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
