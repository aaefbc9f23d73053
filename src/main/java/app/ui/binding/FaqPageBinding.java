/*
 * Binds a FrameLayout-rooted layout for ShapeTextGuidelineBinding. mapBindings gathers five
 * id-matched views into slots 1 to 5 of a 6-slot array, and these are passed to the superclass,
 * while slot 0 becomes mRootLayout. The dirty flag is set on construction and by invalidateAll,
 * and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

import androidx.databinding.DataBindingComponent;

import net.aihelp.R;

public class FaqPageBinding extends ShapeTextGuidelineBinding {

    public final FrameLayout mRootLayout;

    public FaqPageBinding(DataBindingComponent component, View view) {
        // 1 + 5 + 0 = 6 slots: the root at 0 and the five ids at 1 to 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1 + 5 + 0, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private FaqPageBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 4 and 5 go first and slot 1 last, following the superclass's parameter order; each
        // cast must fit the view at its slot.
        super(
                component,
                view,
                0,
                (ShapeTextView) bindings[4],
                (ShapeTextView) bindings[5],
                (Guideline) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);

        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        // There are no bound expressions, so clearing the flag is the whole rebind and
        // hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Two keys come from named R.id constants and three are literal ids; mapBindings treats
        // both kinds alike, as int keys.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131297024, 2);
        sViewsWithIds.put(2131296826, 3);
        sViewsWithIds.put(R.id.faq, 4);
        sViewsWithIds.put(2131296820, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1l;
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
