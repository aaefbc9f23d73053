/*
 * Binding that shows one value, the trimmed name of a ChapterUnlock, in a text view.
 * setChapterUnlock stores the object, sets dirty bit 0x1, notifies property listeners and asks for
 * a rebind, while the constructor and invalidateAll set bit 0x2. executeBindings takes and clears
 * the bits under the instance lock and, when either is set, passes the name to
 * BindingAdapters.setText. setVariable accepts no ids, so setChapterUnlock is the only way to
 * supply data.
 */
package app.ui.binding;

import com.dalvidor.stories.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.model.ChapterUnlock;
import androidx.databinding.DataBindingComponent;

public class UserInfoBinding extends BaseItemBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.topicTitle, 2);
  }

  public final LinearLayout rootLayout;

  public long dirtyFlags = -1;

  public UserInfoBinding(final DataBindingComponent bindingComponent, final View root) {
    // mapBindings returns 3 slots: slot 2 is found by id through viewIdMap, while slots 0 and 1
    // are filled from their binding tags; slot 0 becomes rootLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private UserInfoBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1],
        (android.widget.ImageView) bindings[2]);
    this.nameText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // Bit 0x2 means "initial binding", kept apart from bit 0x1, which setChapterUnlock uses.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setChapterUnlock(final ChapterUnlock user) {
    // The object is stored before the bit is set, so an executeBindings pass that sees bit 0x1
    // reads the new value.
    this.chapterUnlock = user;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // ViewDataBinding is observable; listeners registered for property id 2 are told of the
    // change.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copy and clear under the lock so that a concurrent setChapterUnlock is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String userName = null;
    ChapterUnlock user = this.chapterUnlock;

    // Example: after setChapterUnlock the flags are 0x1, and 0x1 & 0x3 is 0x1, so the name is read
    // and "  Ch 1 " becomes "Ch 1". With a null ChapterUnlock the name stays null and null reaches
    // setText.
    if ((dirtyFlags & 0x3L) != 0) {
      // read user::name
      userName = (user != null) ? user.getName() : null;

      if (userName != null) {
        // read user::name.trim()
        userName = userName.trim();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      common.databinding.layouts.databinding.binding.BindingAdapters.setText(this.titleText, userName);
    }
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
