/*
 * Binds a profile-style header with no variables, whose ShapeConstraintLayout root holds a rounded
 * image and a title text. mapBindings fills a three-slot array, which is handed to the parent. The
 * binding is then attached to the root and scheduled for one rebind, and that rebind only clears
 * mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import net.aihelp.R;

import androidx.databinding.DataBindingComponent;

public class ProfileHeaderBinding2 extends AbstractRoundedShapeBinding {

    // view ids mapped to their slot in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296681, 1);
        // This id comes from the imported R class rather than a literal, so the view with that
        // resource id fills slot 2 and is passed as the TextView.
        sViewsWithIds.put(R.id.title, 2);
    }

    public ProfileHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root in 0, the image in 1 and the title in 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ProfileHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (ShapeConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // rootLayout is inherited and was filled by the super call just above, so it can only be
        // cleared after that call.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Replaces the initializer's all-ones value, set right after super returned, with the
            // single pending bit.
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
        // No variables exist for this layout, so this returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
