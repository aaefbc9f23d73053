/*
 * Concrete binding for a layout with a SmartRefreshLayout root and a RecyclerView, and no binding
 * variables. Construction maps the two views, passes them to the base binding and marks one rebind
 * pending. executeBindings only clears that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.dalvidor.stories.R;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshRecyclerBinding extends ListBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Read and written only under the instance lock; while it is non-zero, hasPendingBindings
     * reports true.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131297193, 1);
    }

    public RefreshRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 1 from the single id in viewIdMap, and slot 0 for the SmartRefreshLayout
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // Views are mapped once and handed on to the base binding.
    private RefreshRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
        this.refreshLayout.setTag((Object) null);
        // Registers this binding on its root view so it can be found from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
