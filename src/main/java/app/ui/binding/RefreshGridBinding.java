/*
 * Binds the refreshable grid layout with no variables on top of RecyclerRefreshBinding2.
 * mapBindings gathers the root and six id-tagged views into seven slots, and the private
 * constructor casts them into the parent's parameter order. It keeps the ConstraintLayout root as
 * mboundView0, attaches itself to the root and requests one rebind. mDirtyFlags, guarded by the
 * instance lock, records whether that rebind is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.aihelp.R;

import androidx.databinding.DataBindingComponent;

public class RefreshGridBinding extends RecyclerRefreshBinding2 {

    // view ids mapped to their slot in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297431, 1);
        sViewsWithIds.put(2131296623, 2);
        // The title id comes from the imported R class, not a literal. Its view fills slot 3 and
        // is passed as the parent's title argument, which the parent does not store.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(2131297201, 4);
        sViewsWithIds.put(2131297194, 5);
        sViewsWithIds.put(2131297195, 6);
    }
    public final ConstraintLayout mboundView0;

    public RefreshGridBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root in 0 and the six mapped ids in 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private RefreshGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: 2131297194 is put at slot 5, and slot 5 is the second argument, so it
        // becomes articleRecyclerView; slot 6 becomes categoryRecyclerView and slot 1 becomes
        // contentFrame.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tag is cleared first, then the binding is stored on the root under the data-binding
        // id.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Replaces the initializer's all-ones value with the single pending bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
