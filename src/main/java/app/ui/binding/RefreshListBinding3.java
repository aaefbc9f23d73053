/*
 * Concrete binding for a refreshable list whose status text shows a label string. setLabel stores
 * the value, sets dirty bit 1 and requests a rebind. executeBindings takes and clears the bits
 * under the lock and then copies the label into the status text. Bit 2 marks a full rebind after
 * construction or invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.dalvidor.stories.R;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.widget.StatusBarPaddingLayout;

public class RefreshListBinding3 extends RecyclerRefreshBinding {

    /**
     * Slots 2 to 5 come from these ids. Slots 0 and 1, the root layout and the status text, are
     * not in this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ShapeConstraintLayout rootLayout;
    public final TextView statusText;
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131297431, 2);
        viewIdMap.put(2131296623, 3);
        viewIdMap.put(2131297203, 4);
        viewIdMap.put(2131296537, 5);
    }

    public RefreshListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Views are mapped once and handed on to the base binding.
    private RefreshListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[5], (ImageView) bindings[3], (SmartRefreshLayout) bindings[4], (StatusBarPaddingLayout) bindings[2]);
        this.rootLayout = (ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets the full-rebind bit, so the first executeBindings passes the (j & 3) check and
            // writes the current label.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing happen in one locked step. A setLabel that races with this call
            // sets its bit again and forces another pass, so its change is not lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.mLabel;
        // Example: after setLabel alone, j is 1 and 1 & 3 is 1. After invalidateAll, j is 2.
        // Either way the text is written, and when j is 0 nothing is.
        if ((j & 3) != 0) {
            common.databinding.layouts.databinding.binding.BindingAdapters.setText(this.statusText, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted here, so the label goes in only through setLabel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
