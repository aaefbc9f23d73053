package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.dalvidor.stories.R;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds a refresh layout that wraps a recycler; the root itself is the refresh layout.
 */
public class RefreshRecyclerBinding extends ListBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131297193, 1);
    }

    public RefreshRecyclerBinding(ufeddu62cufeedu642.u641ufecdufea5ufed9.ufeb5ufeb1ufeedu639 bindingComponent, View root) {
        // Two slots: the refresh layout root at 0 and the recycler at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // Views are mapped once and handed on to the base binding.
    private RefreshRecyclerBinding(ufeddu62cufeedu642.u641ufecdufea5ufed9.ufeb5ufeb1ufeedu639 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
        // The refresh layout is set by the super constructor, so it is only safe to use after that
        // call.
        this.refreshLayout.setTag((Object) null);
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
}
