/*
 * Binds a ConstraintLayout-rooted layout holding an image, a title text, a FrameLayout, a
 * MagicIndicator and a ViewPager, and passes them to TabIndicatorBinding. The constructor fills
 * six slots by id, tags the root and marks the binding dirty. Rebinding only clears the flag,
 * because nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import net.aihelp.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewpager.widget.ViewPager;

public class MagicIndicatorBindingImpl extends TabIndicatorBinding {

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297431, 1);
        sViewsWithIds.put(2131296623, 2);
        // Slot 3 is keyed by the title id from the imported net.aihelp.R, while the other entries
        // use literal ids.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(2131297379, 4);
        sViewsWithIds.put(2131297584, 5);
    }

    public MagicIndicatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MagicIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to super as 2, 4, 3, 1, 5, cast to ImageView, MagicIndicator, TextView,
        // FrameLayout and ViewPager.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (MagicIndicator) bindings[4], (TextView) bindings[3], (FrameLayout) bindings[1], (ViewPager) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // The data-binding R is written in full because the plain R import here names
        // net.aihelp.R.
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
        // Any variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
