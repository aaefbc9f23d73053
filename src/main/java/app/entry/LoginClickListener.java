package app.entry;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.dalvidor.stories.common.base.BaseActivity;

import app.ui.binding.EditFormBinding4;
import app.ui.login.main.viewmodel.LoginBlock;
import app.login.viewmodel.LoginHomeViewModel;
import app.login.LoginEmailActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ClickLogger.core.util.EmailValidator;
import app.text.util.convert.TextConverter;
import app.kotlinx.coroutines.CoroutineUtilsKt;

import common.ext.ViewExtKt;

/**
 * Checks the email field, updates the error hint and field padding, and starts login only if the
 * email is valid.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final LoginEmailActivity host;

    public LoginClickListener(LoginEmailActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        boolean canSubmit = true;
        BaseActivity activity = host;
        int flag = LoginEmailActivity.initialFlag;
        Intrinsics.ﺙلﺩج(activity, "this$0");
        // The field text is read and converted here. The same conversion is repeated below for the
        // submitted email, so both must stay identical or validation and submission would see
        // different strings.
        String phone = ufe9du645u62dufeaf.u635u631u641u62c.ufeddu628u640u642.اﺹﻭو(TextConverter.toText(((EditFormBinding4) activity.getBinding()).nameInput.getText())).toString();
        if (!EmailValidator.isValidEmail(phone)) {
            canSubmit = false;
            TextView hintView = ((EditFormBinding4) activity.getBinding()).hintView;
            Intrinsics.ثيغه(hintView, "mBinding.emailIncorrect");
            // When the email is invalid, the error hint appears, the password field's top padding
            // grows from 18dp to 30dp to make room, and focus returns to the email field.
            ViewExtKt.visible(hintView, true);
            AppCompatEditText phoneInput = ((EditFormBinding4) activity.getBinding()).phoneInput;
            Intrinsics.ثيغه(phoneInput, "mBinding.password");
            phoneInput.setPadding(ViewExtKt.getDp(23), ViewExtKt.getDp(30), ViewExtKt.getDp(23), 0);
            ((EditFormBinding4) activity.getBinding()).nameInput.requestFocus();
        } else {
            TextView hintView = ((EditFormBinding4) activity.getBinding()).hintView;
            Intrinsics.ثيغه(hintView, "mBinding.emailIncorrect");
            // When the email is valid, the hint is hidden and the top padding goes back to 18dp.
            // Both branches must set the padding, or a value left over from an earlier failed
            // attempt would remain.
            ViewExtKt.visible(hintView, false);
            AppCompatEditText phoneInput = ((EditFormBinding4) activity.getBinding()).phoneInput;
            Intrinsics.ثيغه(phoneInput, "mBinding.password");
            phoneInput.setPadding(ViewExtKt.getDp(23), ViewExtKt.getDp(18), ViewExtKt.getDp(23), 0);
        }
        if (canSubmit) {
            // The loading dialog shown here is dismissed by the observers when the view model
            // responds.
            activity.showLoadingDialog(false);
            LoginHomeViewModel vm = (LoginHomeViewModel) activity.getViewModel();
            String email = ufe9du645u62dufeaf.u635u631u641u62c.ufeddu628u640u642.اﺹﻭو(TextConverter.toText(((EditFormBinding4) activity.getBinding()).nameInput.getText())).toString();
            String password = ufe9du645u62dufeaf.u635u631u641u62c.ufeddu628u640u642.اﺹﻭو(TextConverter.toText(((EditFormBinding4) activity.getBinding()).phoneInput.getText())).toString();
            Intrinsics.ﺙلﺩج(email, "email");
            Intrinsics.ﺙلﺩج(password, "password");
            LoginBlock block = new LoginBlock(email, password, vm);
            // The login request runs in the view model's coroutine, so it is not tied to this
            // click handler's lifetime.
            CoroutineUtilsKt.launchRequest(vm, block);
        }
    }
}
