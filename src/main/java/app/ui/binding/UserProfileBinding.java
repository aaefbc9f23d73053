/*
 * Shows a UserProfile's nickname, email and birthday in two edit fields and a text view. setUser
 * stores the profile in mUser, sets bit 1 in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags under the lock, and when bit 1 or bit 2 is set it writes the
 * three strings through BindingAdapters. The constructor maps views into fourteen slots, clears
 * tags on the bound ones and schedules a first full bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.model.UserProfile;

import net.aihelp.R;

import androidx.databinding.DataBindingComponent;
import common.databinding.layouts.databinding.binding.BindingAdapters;

public class UserProfileBinding extends UserProfileBaseBinding {
   /**
    * Ten ids fill slots 4 to 13; slots 1 to 3 hold the nickname, birthday and email views, which
    * the constructor reads directly and clears the tags on.
    */
   public static final SparseIntArray viewIndexMap;
   public long mDirtyFlags;
   public final ConstraintLayout mboundView0;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIndexMap = ids;
      ids.put(2131297431, 4);
      viewIndexMap.put(2131296623, 5);
      viewIndexMap.put(R.id.title, 6);
      viewIndexMap.put(2131296663, 7);
      viewIndexMap.put(2131296506, 8);
      viewIndexMap.put(2131296581, 9);
      viewIndexMap.put(2131297069, 10);
      viewIndexMap.put(2131296811, 11);
      viewIndexMap.put(2131296743, 12);
      viewIndexMap.put(2131297234, 13);
   }

   public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
      // 14 slots cover indices 0 to 13.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexMap));
   }

   private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments follow the base constructor's order. For example, slot 8 is the avatar and
      // slot 1 is the nickname input, so the slot numbers must be checked together with the casts
      // whenever the layout changes.
      super(bindingComponent, root, 0, (ShapeableImageView)bindings[8], (AppCompatTextView)bindings[2], (ImageView)bindings[9], (ImageView)bindings[5], (ConstraintLayout)bindings[7], (AppCompatEditText)bindings[3], (TextView)bindings[12], (AppCompatTextView)bindings[11], (AppCompatEditText)bindings[1], (TextView)bindings[10], (TextView)bindings[13], (TextView)bindings[6], (FrameLayout)bindings[4]);
      this.mDirtyFlags = -1L;
      // The three bound views have their plain tag cleared once they are resolved into fields.
      this.birthdayText.setTag((Object)null);
      this.emailInput.setTag((Object)null);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.nicknameInput.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // 0x1: user changed, 0x2: initial full bind
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      // With bit 2 set, the first pass runs even before setUser and writes null into all three
      // views.
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are read and cleared in one locked step, so a bit set concurrently is either
         // in this snapshot or kept for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      UserProfile user = this.mUser;
      String nickname;
      String email;
      String birthday;
      // Mask 3 tests both bits. Flags 1 after setUser and flags 2 after invalidateAll both read
      // the profile, while flags 0 leave the views alone.
      if((3L & dirtyFlags) != 0L) {
         if(user != null) {
            nickname = user.getNickname();
            email = user.getEmail();
            birthday = user.getBirthday();
         } else {
            // A null user yields null text for all three views.
            nickname = null;
            email = null;
            birthday = null;
         }
      } else {
         nickname = null;
         email = null;
         birthday = null;
      }

      if((3L & dirtyFlags) != 0L) {
         BindingAdapters.setText(this.birthdayText, birthday);
         BindingAdapters.setText(this.emailInput, email);
         BindingAdapters.setText(this.nicknameInput, nickname);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void setUser(UserProfile user) {
      // The field is assigned before the flag, so the pass that the flag triggers reads this
      // profile.
      this.mUser = user;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // Observers are told with property id 6 first, and then the rebind is queued.
      this.notifyPropertyChanged(6);
      this.requestRebind();
   }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with bit 2, which still passes the 3 mask, so the current mUser
            // is re-read.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No id is accepted, so a generic setVariable call leaves mUser unchanged; callers must
        // use setUser.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
