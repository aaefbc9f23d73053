/*
 * Binds a ConstraintLayout-rooted layout holding a RecyclerView, a SmartRefreshLayout, an image, a
 * title text and a FrameLayout for RefreshBinding. It follows the same sequence as the other
 * bindings here: map, tag, mark dirty and rebind, with no variables or observed fields.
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

import androidx.databinding.DataBindingComponent;

import net.aihelp.R;

public class RefreshListBindingImpl extends RefreshBinding {

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The first three entries, including the title id from net.aihelp.R, match
        // MagicIndicatorBindingImpl's table, so those views take the same slots there.
        sViewsWithIds.put(2131297431, 1);
        sViewsWithIds.put(2131296623, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(2131297203, 4);
        sViewsWithIds.put(2131296537, 5);
    }

    public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to super as 5, 2, 4, 3, 1, cast to RecyclerView, ImageView, SmartRefreshLayout,
        // TextView and FrameLayout.
        super(bindingComponent, root, 0, (RecyclerView) bindings[5], (ImageView) bindings[2], (SmartRefreshLayout) bindings[4], (TextView) bindings[3], (FrameLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Written in full because R here refers to net.aihelp.R.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still owed.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
