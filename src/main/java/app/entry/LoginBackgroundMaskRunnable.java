/*
 * Runnable that fills the reset-password screen's mask image with a blurred copy of the login
 * background and clips it to a rounded outline built from the owner.
 */
package app.entry;

import android.widget.ImageView;

import app.image.AppExtKt;
import app.login.ResetPasswordActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoginBackgroundMaskRunnable implements Runnable {
   public final ResetPasswordActivity owner;

   public LoginBackgroundMaskRunnable(ResetPasswordActivity owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      ResetPasswordActivity activity = this.owner;
      ResetPasswordActivity.Companion companion = ResetPasswordActivity.Companion;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      ImageView mask = activity.getBinding().ivMask;
      Intrinsics.checkNotNullExpressionValue(mask, "mBinding.ivMask");
      AppExtKt.loadBlurImage(mask, "login_home_bg", 4);
      // setOutlineProvider only defines the shape. The setClipToOutline(true) call that follows is
      // what makes the mask draw inside that shape.
      activity.getBinding().ivMask.setOutlineProvider(new RoundedOutlineProvider(activity));
      activity.getBinding().ivMask.setClipToOutline(true);
   }
}
