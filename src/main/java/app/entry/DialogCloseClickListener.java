/*
 * Click handler that finishes the second reset-password screen it belongs to. The clicked view is
 * ignored, so any view this listener is attached to closes that screen.
 */
package app.entry;

import android.app.Activity;
import android.view.View;

import app.login.ResetPasswordActivity2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogCloseClickListener implements View.OnClickListener {
   public final ResetPasswordActivity2 owner;

   public DialogCloseClickListener(ResetPasswordActivity2 owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      Activity activity = this.owner;
      int flag = ResetPasswordActivity2.initialFlag;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.finish();
   }
}
