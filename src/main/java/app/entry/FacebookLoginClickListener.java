package app.entry;

import android.view.View;

import com.facebook.login.LoginClient;

import java.util.List;

import app.login.ResetPasswordActivity;
import u641u645u636ufe9d.u63aufeddu632u62b.ufea9ufeadufeddu62a.u637u643u632ufeb9_2;
import u641u645u636ufe9d.u63aufeddu632u62b.ufea9ufeadufeddu62a.ufea9u630u62dufebd_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that starts Facebook login, asking for public_profile and email permissions, from
 * the reset-password screen.
 */
public final class FacebookLoginClickListener implements View.OnClickListener {
    public final ResetPasswordActivity host;

    public FacebookLoginClickListener(ResetPasswordActivity activity) {
        host = activity;
    }

    @Override
    public final void onClick(View view) {
        ResetPasswordActivity activity = host;
        ResetPasswordActivity.Companion companion = ResetPasswordActivity.Companion;
        Intrinsics.ﺙلﺩج(activity, "this$0");
        u637u643u632ufeb9_2.ufeafufeb5u62aufedd managerCompanion = u637u643u632ufeb9_2.غﻝزث;
        // The result callback is registered before login starts, so the result of this attempt
        // reaches FacebookLoginCallback through the activity's callbackManager.
        managerCompanion.ﻝبـق().ﻭﻍﺫﻉ(activity.callbackManager, new FacebookLoginCallback(activity));
        // The pending flag is set before the login screen opens, so the activity can tell that an
        // incoming result belongs to this request.
        activity.facebookLoginPending = true;
        u637u643u632ufeb9_2 fm = managerCompanion.ﻝبـق();
        // The same permissions list is used both for the check call and for the login
        // configuration.
        List permissions = ufe9du645u62dufeaf.u63au637u62fu633.ufeedufecdufeabufec9_2.ﻙﺫتك(new String[]{"public_profile", "email"});
        Intrinsics.ﺙلﺩج(activity, "activity");
        fm.ﺝمحﺯ(permissions);
        ufea9u630u62dufebd_2 loginConfig = new ufea9u630u62dufebd_2(permissions, null, 2);
        Intrinsics.ﺙلﺩج(activity, "activity");
        Intrinsics.ﺙلﺩج(loginConfig, "loginConfig");
        LoginClient.Request request = fm.ﻝبـق(loginConfig);
        u637u643u632ufeb9_2.ufeddu628u640u642 presenter = new u637u643u632ufeb9_2.ufeddu628u640u642(activity);

        // Starts the login flow from the built request, with the host activity as the presenter.
        fm.ﺹﻅﻍز(presenter, request);
    }
}
