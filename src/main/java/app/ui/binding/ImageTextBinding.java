/*
 * Binds a ConstraintLayout-rooted layout holding a ShapeableImageView and a TextView, and passes
 * all three views, root included, to AvatarBinding2. Unlike the other bindings in this package, it
 * keeps no root field of its own; slot 0 goes straight to the superclass. mapBindings fills three
 * slots, and sViewsWithIds puts the image, found through R.id.image, in slot 1 and the text in
 * slot 2. No variables are bound, so the 0x1L dirty bit only marks a first or forced rebind until
 * executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;

import net.aihelp.R;

import androidx.databinding.DataBindingComponent;

public class ImageTextBinding extends AvatarBinding2  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(2131296812, 2);
    }
    public long mDirtyFlags = -1L;

    public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // titleText is inherited from AvatarBinding2; clearing its tag is the only change this
        // class makes to a view.
        this.titleText.setTag(null);
        // Makes the binding retrievable from the root view through the dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
