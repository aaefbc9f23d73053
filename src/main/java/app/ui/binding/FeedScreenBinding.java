package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;
import common.databinding.layouts.databinding.binding.BindingAdapters;

/**
 * Feed screen binding with one bound expression, the title, shown in titleView.
 */
public class FeedScreenBinding extends RefreshListBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // Slot 1 is missing from this map. titleView at slot 1 is still read from bindings[1] in the
    // constructor below.
    viewsWithIds.put(2131297431, 2);
    viewsWithIds.put(2131296623, 3);
    viewsWithIds.put(2131297203, 4);
    viewsWithIds.put(2131296537, 5);
  }
  // views
  public final ConstraintLayout rootLayout;
  public final TextView titleView;

  // State variable
  public long dirtyFlags = -1L;

  public FeedScreenBinding(DataBindingComponent bindingComponent, View root) {
    // A length of 6 covers slots 0 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
  }

  private FeedScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[5], (ImageView) bindings[3],
        (SmartRefreshLayout) bindings[4], (FrameLayout) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // Bit 2 is the initial full-bind bit and bit 1 is set by setTitle. The mask 3 in executeBindings
        // covers both, so the title is applied on the first pass even if it was never set.
        dirtyFlags = 2L;
    }
    requestRebind();
}
  // Applies the title to its view when it changed, then clears the dirty flags.
  @Override
  public void executeBindings() {
    long flags;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so a setTitle racing with this pass
        // re-marks the binding instead of being lost.
        flags = dirtyFlags;
        dirtyFlags = 0L;
    }
    String currentTitle = this.title;
    // For example, 2 & 3 = 2 on the first pass and 1 & 3 = 1 after setTitle. In both cases the
    // text is bound.
    if ((flags & 3L) != 0L) {
      BindingAdapters.setText(this.titleView, currentTitle);
    }
  }
  // True while bindings are still pending.
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void setTitle(String title) {
    // The field is written before the flag is set, so a pass triggered by the flag always reads
    // the new title.
    this.title = title;
    synchronized(this) {
        dirtyFlags |= 1L;
    }
    // The title change is reported with property id 5 before requestRebind schedules the update.
    notifyPropertyChanged(5);
    requestRebind();
}

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
