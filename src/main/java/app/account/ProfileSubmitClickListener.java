/*
 * Validates the user-info form and then submits it. The email field's text is checked with
 * StringUtils.isEmail. On failure, the hint text is shown, the email input takes focus and nothing
 * is sent. On success, the hint is hidden, LoadingStateHolder shows a loading state, and a
 * RequestBuilder holding avatar, birthday, email, gender and nickname is launched on the view
 * model through CoroutineUtilsKt.launchRequest.
 */
package app.account;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.kotlinx.coroutines.CoroutineUtilsKt;
import app.web2app.provider.LoadingStateHolder;
import app.settings.viewmodel.LoadingFlagHolder;
import app.settings.viewmodel.RequestBuilder;
import app.web2app.provider.utils.StringUtils;
import app.profile.UserInfoActivity;
import tracker.ViewUtils.ActivityTracker;

public final class ProfileSubmitClickListener implements View.OnClickListener {
    public final UserInfoActivity owner;

    @Override
    public final void onClick(View view) {
        // Records whether the email passed validation and gates the submit step below.
        boolean z;
        UserInfoActivity userInfoActivity = owner;
        UserInfoActivity.Companion companion = UserInfoActivity.Companion;
        Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
        if (!StringUtils.isEmail(StringUtils.toText(userInfoActivity.getBinding().emailInput.getText()))) {
            TextView textView = userInfoActivity.getBinding().hintText;
            Intrinsics.checkNotNullExpressionValue(textView, "mBinding.emailIncorrect");
            ActivityTracker.setVisible(textView, true);
            // Focus goes to the field the user has to correct.
            userInfoActivity.getBinding().emailInput.requestFocus();
            z = false;
        } else {
            TextView textView2 = userInfoActivity.getBinding().hintText;
            Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.emailIncorrect");
            // Hiding the hint on success clears a message left over from an earlier failed
            // attempt.
            ActivityTracker.setVisible(textView2, false);
            z = true;
        }
        if (z) {
            LoadingFlagHolder userInfoViewModel = userInfoActivity.getViewModel();
            String str = userInfoActivity.avatar;
            // All form fields are read at click time, so the request carries whatever the inputs
            // hold at that moment.
            String text = StringUtils.toText(userInfoActivity.getBinding().birthdayText.getText());
            String text2 = StringUtils.toText(userInfoActivity.getBinding().emailInput.getText());
            int i = userInfoActivity.gender;
            String text3 = StringUtils.toText(userInfoActivity.getBinding().nicknameInput.getText());
            // Throws NullPointerException if the activity's avatar field is null, before the
            // loading state is shown or any request is launched.
            Intrinsics.checkNotNullParameter(str, "avatar");
            Intrinsics.checkNotNullParameter(text, "birthday");
            Intrinsics.checkNotNullParameter(text2, "email");
            Intrinsics.checkNotNullParameter(text3, "nickname");
            // Shown before the launch, so the indicator is already visible when the request
            // starts.
            LoadingStateHolder.INSTANCE.show(1);
            CoroutineUtilsKt.launchRequest(userInfoViewModel, new RequestBuilder(str, text, text2, i, text3, userInfoViewModel));
        }
    }

    public ProfileSubmitClickListener(UserInfoActivity userInfoActivity) {
        owner = userInfoActivity;
    }
}
