/*
 * Click handler on the reset-password screen that opens the in-app web route showing the terms of
 * service page.
 */
package app.entry;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.login.ResetPasswordActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TermsOfServiceClickListener implements View.OnClickListener {
   public final ResetPasswordActivity owner;

   public TermsOfServiceClickListener(ResetPasswordActivity owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      Activity activity = this.owner;
      ResetPasswordActivity.Companion companion = ResetPasswordActivity.Companion;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // web_url carries the fixed terms page address. web_title is a title read from the owner's
      // string resources each time the button is clicked. The owner stays open below the web
      // screen.
      ARouter.getInstance().build("/profile/web").withString("web_url", "https://h5.reader-app.example/#/termsOfService").withString("web_title", activity.getString(2131821115)).navigation(activity);
   }
}
