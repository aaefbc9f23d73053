/*
 * LiveData observer that hides the loading dialog on the email-login screen whenever its source
 * emits. The emitted Unit only marks the event and carries no data.
 */
package app.entry;

import androidx.lifecycle.Observer;

import com.dalvidor.stories.common.base.BaseActivity;

import app.login.LoginEmailActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogObserver implements Observer {
   public final LoginEmailActivity owner;

   public DismissDialogObserver(LoginEmailActivity owner) {
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object value) {
      BaseActivity activity = this.owner;
      // The cast throws ClassCastException if the observed LiveData emits anything other than
      // Unit.
      Unit unit = (Unit) value;
      int type = LoginEmailActivity.TYPE_DEFAULT;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.dismissLoadingDialog();
   }
}
