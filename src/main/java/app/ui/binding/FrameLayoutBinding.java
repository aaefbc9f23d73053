/*
 * Binding for a FrameLayout root holding one title text view, whose text is set during rebinding
 * and not from any variable. mapBindings fills two slots without an id map, so both views are
 * located through their binding tags, and slot 1 goes to BaseTextBinding. Its dirty value is 2.
 * executeBindings copies the flags and clears them under the lock, then calls
 * BindingAdapters.setText with null whenever bit 0 or bit 1 was set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import common.databinding.layouts.databinding.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class FrameLayoutBinding extends BaseTextBinding {
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public FrameLayoutBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private FrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title's tag is cleared too, because its text is set by binding in executeBindings rather than
        // found by id.
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                    // Bit 2 is inside the 0x3 mask checked in executeBindings, so the first rebind sets the
                    // title text.
                    dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so the view update runs outside it, and
        // an invalidation that arrives after the copy sets the flags again instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2 is nonzero, so setText runs
        // and the flags are left at 0; a second call with the flags at 0 does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // The bound value is the literal null, so every rebind passes null as the title's
            // text.
            BindingAdapters.setText(this.titleText, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Same value as the constructor sets, so an invalidation runs the title update again.
            dirtyFlags = 2L;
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
