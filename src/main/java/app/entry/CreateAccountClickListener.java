/*
 * Click handler on the reset-password screen that opens the create-account route, passing along
 * where this screen was opened from.
 */
package app.entry;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.login.ResetPasswordActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CreateAccountClickListener implements View.OnClickListener {
   public final ResetPasswordActivity owner;

   public CreateAccountClickListener(ResetPasswordActivity owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      ResetPasswordActivity activity = this.owner;
      ResetPasswordActivity.Companion companion = ResetPasswordActivity.Companion;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // The owner's comeFrom is forwarded under the come_from key, so the create-account screen
      // sees the same origin as this screen. The owner is not finished and stays below the new
      // screen.
      ARouter.getInstance().build("/login/createAccount").withString("come_from", activity.comeFrom).navigation(activity);
   }
}
