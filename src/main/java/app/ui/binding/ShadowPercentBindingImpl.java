/*
 * Binds a FrameLayout-rooted layout holding a ShadowLayout, a ShapeConstraintLayout, an image,
 * texts and ShapeTextViews for ItemShadowBinding. Ten slots are filled by id, the root is tagged
 * with this binding and marked dirty. The later rebind just clears the flag, since no variables or
 * fields are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.R;

import androidx.databinding.DataBindingComponent;

public class ShadowPercentBindingImpl extends ItemShadowBinding {

    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297283, 1);
        sViewsWithIds.put(2131296668, 2);
        sViewsWithIds.put(2131297381, 3);
        sViewsWithIds.put(2131296897, 4);
        sViewsWithIds.put(2131296630, 5);
        sViewsWithIds.put(2131297505, 6);
        // Slot 7 uses the percent id from the imported com.luck.picture.lib.R; every other entry
        // is a literal id.
        sViewsWithIds.put(R.id.percent, 7);
        sViewsWithIds.put(2131297542, 8);
        sViewsWithIds.put(2131297188, 9);
    }

    public ShadowPercentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 plus nine ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ShadowPercentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to super as 5, 2, 4, 7, 9, 1, 3, 6, 8, cast to TextView, ShapeConstraintLayout,
        // ImageView, ShapeTextView, TextView, ShadowLayout, ShapeTextView, ShapeTextView and
        // TextView. A view of another class throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[5], (ShapeConstraintLayout) bindings[2], (ImageView) bindings[4], (ShapeTextView) bindings[7], (TextView) bindings[9], (ShadowLayout) bindings[1], (ShapeTextView) bindings[3], (ShapeTextView) bindings[6], (TextView) bindings[8]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // The data-binding R is spelled out because R here is com.luck.picture.lib.R.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
