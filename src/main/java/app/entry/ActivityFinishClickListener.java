/*
 * Click handler that closes the login screen it was built for: every click calls finish on the
 * owning activity, and the clicked view is never looked at.
 */
package app.entry;

import android.app.Activity;
import android.view.View;

import app.login.LoginActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityFinishClickListener implements View.OnClickListener {
   public final LoginActivity owner;

   public ActivityFinishClickListener(LoginActivity owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      Activity activity = this.owner;
      int flag = LoginActivity.initialFlag;
      // This throws at once if the listener was built with a null owner, so finish is only reached
      // on a real activity.
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.finish();
   }
}
