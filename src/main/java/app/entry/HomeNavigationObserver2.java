/*
 * LiveData observer that runs once a user profile is emitted after a reset-password login. It
 * leaves the screen in a way chosen by where the screen was opened from. The profile is only cast
 * and never read, so the choice rests on the owner's comeFrom alone.
 */
package app.entry;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;

import app.home.carousel.listener.NavigationListener;
import app.login.ResetPasswordActivity;
import app.model.UserProfile2;
import kotlin.jvm.internal.Intrinsics;

public final class HomeNavigationObserver2 implements Observer {
   public final ResetPasswordActivity owner;

   public HomeNavigationObserver2(ResetPasswordActivity owner) {
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object value) {
      ResetPasswordActivity activity = this.owner;
      UserProfile2 profile = (UserProfile2) value;
      ResetPasswordActivity.Companion companion = ResetPasswordActivity.Companion;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      String comeFrom = activity.comeFrom;
      // From the splash route, home opens with a FinishActivityAction wrapped in a
      // NavigationListener. From ForceLogin the screen just closes, returning to whatever was
      // below it. Any other origin, null included, takes the clear-task branch, because areEqual
      // returns false for null.
      if (Intrinsics.areEqual(comeFrom, "/splash/splash")) {
         ARouter.getInstance().build("/home/home").navigation(activity, new NavigationListener(new FinishActivityAction(activity)));
      } else if (Intrinsics.areEqual(comeFrom, "ForceLogin")) {
         activity.finish();
      } else {
         // FLAG_ACTIVITY_CLEAR_TASK clears the task so the home screen opens
         // with no login screens left behind it.
         ARouter.getInstance().build("/home/home").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation(activity, new NavigationListener(new FinishOnlyTask(activity)));
      }

   }
}
