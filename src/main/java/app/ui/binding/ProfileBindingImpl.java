/*
 * Binds a ConstraintLayout screen with 26 id-tagged descendants, including a
 * StatusBarPaddingLayout, a RoundedImageView and a Space, and passes them to AbstractMainBinding.
 * The public constructor gathers the views into a 27-slot array via mapBindings. The private one
 * casts slot 0 to the root and the rest in parameter order, clears the root's plain tag, stores
 * itself under the dataBinding key and schedules the first rebind. After that, the binding only
 * tracks a single dirty bit.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ProfileBindingImpl extends AbstractMainBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 26 with no gaps; slot 1 goes to the parent as the
        // StatusBarPaddingLayout, twentieth in its parameter list.
        sViewsWithIds.put(2131297362, 1);
        sViewsWithIds.put(2131296941, 2);
        sViewsWithIds.put(2131296831, 3);
        sViewsWithIds.put(2131297276, 4);
        sViewsWithIds.put(2131296905, 5);
        sViewsWithIds.put(2131296815, 6);
        sViewsWithIds.put(2131297444, 7);
        sViewsWithIds.put(2131296943, 8);
        sViewsWithIds.put(2131297448, 9);
        sViewsWithIds.put(2131297447, 10);
        sViewsWithIds.put(2131296632, 11);
        sViewsWithIds.put(2131296897, 12);
        sViewsWithIds.put(2131296635, 13);
        sViewsWithIds.put(2131297482, 14);
        sViewsWithIds.put(2131296530, 15);
        sViewsWithIds.put(2131296892, 16);
        sViewsWithIds.put(2131296531, 17);
        sViewsWithIds.put(2131297473, 18);
        sViewsWithIds.put(2131297545, 19);
        sViewsWithIds.put(2131296828, 20);
        sViewsWithIds.put(2131296805, 21);
        sViewsWithIds.put(2131297320, 22);
        sViewsWithIds.put(2131296976, 23);
        sViewsWithIds.put(2131296975, 24);
        sViewsWithIds.put(2131296909, 25);
        sViewsWithIds.put(2131296977, 26);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 leaves room for slot 0 plus the 26 mapped ids, so this count and the highest index in
        // sViewsWithIds must change together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 15, cast to ConstraintLayout, then slot 17 as TextView; a
        // view whose real class differs from its cast throws ClassCastException when the binding
        // is created, not later.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[21]
            , (com.hjq.shape.view.ShapeView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[24]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[22]
            , (app.widget.StatusBarPaddingLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mark everything dirty and schedule the first rebind
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing the flag is all a rebind does, because there are no expressions to
                // evaluate.
                mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the binding dirty again and queues a pass that will only reset the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no change triggers a rebind on its own.
        return false;
    }
}
