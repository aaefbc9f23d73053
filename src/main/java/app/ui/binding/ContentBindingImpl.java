/*
 * Binds a ConstraintLayout screen with 41 id-tagged descendants and hands each one, cast to its
 * widget type, to DetailPageBinding's constructor. The public constructor asks mapBindings for a
 * 42-slot array. The private one reads slot 0 as the root and the rest in the order the parent
 * constructor declares, then marks the binding dirty and schedules a rebind. No variables or
 * observable fields exist here, so each rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ContentBindingImpl extends DetailPageBinding {

    /**
     * Each put maps a view id to a slot index from 1 to 41; each binding class keeps its own
     * table, so the same id can sit at a different slot in another class, as the id at slot 3 here
     * does in GuideBindingImpl.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297477, 1);
        sViewsWithIds.put(2131297521, 2);
        sViewsWithIds.put(2131296668, 3);
        sViewsWithIds.put(2131297143, 4);
        sViewsWithIds.put(2131297233, 5);
        sViewsWithIds.put(2131297232, 6);
        sViewsWithIds.put(2131297079, 7);
        sViewsWithIds.put(2131297515, 8);
        sViewsWithIds.put(2131297231, 9);
        sViewsWithIds.put(2131296632, 10);
        sViewsWithIds.put(2131296630, 11);
        sViewsWithIds.put(2131296634, 12);
        sViewsWithIds.put(2131296512, 13);
        sViewsWithIds.put(2131296510, 14);
        sViewsWithIds.put(2131296511, 15);
        sViewsWithIds.put(2131296974, 16);
        sViewsWithIds.put(2131297170, 17);
        sViewsWithIds.put(2131296574, 18);
        sViewsWithIds.put(2131297579, 19);
        sViewsWithIds.put(2131296502, 20);
        sViewsWithIds.put(2131296503, 21);
        sViewsWithIds.put(2131296500, 22);
        sViewsWithIds.put(2131296526, 23);
        sViewsWithIds.put(2131296527, 24);
        sViewsWithIds.put(2131296524, 25);
        sViewsWithIds.put(2131296528, 26);
        sViewsWithIds.put(2131296529, 27);
        sViewsWithIds.put(2131296525, 28);
        sViewsWithIds.put(2131296541, 29);
        sViewsWithIds.put(2131297117, 30);
        sViewsWithIds.put(2131297118, 31);
        sViewsWithIds.put(2131297119, 32);
        sViewsWithIds.put(2131297116, 33);
        sViewsWithIds.put(2131296509, 34);
        sViewsWithIds.put(2131296649, 35);
        sViewsWithIds.put(2131297115, 36);
        sViewsWithIds.put(2131297327, 37);
        sViewsWithIds.put(2131297325, 38);
        sViewsWithIds.put(2131297561, 39);
        sViewsWithIds.put(2131297559, 40);
        sViewsWithIds.put(2131297560, 41);
    }
    /**
     * Starts with all 64 bits set; the constructor narrows it to 0x1 before anything else can read
     * it.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 42 is one more than the highest index, 41, in sViewsWithIds; adding a mapped view means
        // raising both the table and this count, or the array is too short for the new index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }
    private ContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow DetailPageBinding's parameter order, not slot order: the first is slot
        // 22, cast to TextView, then slot 20 as LinearLayout. A cast that doesn't match the
        // inflated widget throws ClassCastException here, while a slot mapBindings left unfilled
        // stays null and passes null into the field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.FrameLayout) bindings[23]
            , (com.hjq.shape.view.ShapeTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (com.hjq.shape.view.ShapeTextView) bindings[27]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[29]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.FrameLayout) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[39]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 is read as the root and typed as ConstraintLayout, so the layout's root must be
        // one.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Storing this under the dataBinding key lets DataBindingUtil.getBinding on the root view
        // return this binding later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mark everything dirty and schedule the first rebind
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings instead of running it inside the constructor.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing is written to views; clearing the flag is the whole rebind, and
                // hasPendingBindings reports false until invalidateAll sets it again.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No binding variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the parent, no observable field is tracked, and false
        // means no rebind is requested.
        return false;
    }
}
