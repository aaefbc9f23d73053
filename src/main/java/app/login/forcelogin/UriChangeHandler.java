/*
 * Callback for Facebook deferred app link fetches, bound to the ForceLoginDialog it was built
 * with. It inspects the returned link's target URI.
 */
package app.login.forcelogin;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.applinks.AppLinkData;

import app.main.ui.component.forcelogin.ForceLoginDialog;

import kotlin.jvm.internal.Intrinsics;

public final class UriChangeHandler implements AppLinkData.CompletionHandler {
    public final ForceLoginDialog this$0;

    public UriChangeHandler(ForceLoginDialog $receiver) {
        this.this$0 = $receiver;
    }

    @Override
    public final void onDeferredAppLinkDataFetched(AppLinkData event) {
        ForceLoginDialog this_$iv = this.this$0;
        int i = ForceLoginDialog.DEFAULT_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(this_$iv, "this$0");
        // A null event, or a missing or empty target URI, ends the call with nothing more read.
        if (event != null) {
            Uri uri = event.getTargetUri();
            if (uri != null && !TextUtils.isEmpty(String.valueOf(uri))) {
                String.valueOf(event.getTargetUri());
            }
        }
    }
}
