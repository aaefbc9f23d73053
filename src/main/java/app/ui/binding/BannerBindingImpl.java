/*
 * Binds a layout whose root is a ConstraintLayout and hands its Banner and BannerAdapter2 views to
 * BannerBinding2. The constructor maps the view tree into an array, tags the root with this
 * binding and marks it dirty. The later rebind only clears the flag, since no variables or
 * observed fields exist.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.youth.banner.Banner;

import androidx.databinding.DataBindingComponent;

import homepage.column.BannerAdapter2;

public class BannerBindingImpl extends BannerBinding2 {

    /**
     * Maps a view id to its slot in the mapped array; slot 0 is not listed because it holds the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296513, 1);
        sViewsWithIds.put(2131296871, 2);
    }

    public BannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Banner) bindings[1], (BannerAdapter2) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Every read and write of mDirtyFlags holds this object's lock, so a flag set on one
        // thread is seen by hasPendingBindings on another.
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only marks the binding clean, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
