/*
 * Click handler on the reset-password screen that either reuses a Google account already signed in
 * on the device or starts the Google sign-in flow. If a stored account has a non-empty email, that
 * email goes straight to the view model's resetPassword with the argument 4. Otherwise a sign-in
 * client is built and its intent is started for a result with request code 1. That result comes
 * back to the owning activity's onActivityResult under that code.
 */
package app.entry;

import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.login.ResetPasswordActivity;
import app.util.TextExtKt;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleSignInClickListener implements View.OnClickListener {
   public final ResetPasswordActivity owner;

   public GoogleSignInClickListener(ResetPasswordActivity owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      ResetPasswordActivity activity = this.owner;
      ResetPasswordActivity.Companion companion = ResetPasswordActivity.Companion;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // The account Google sign-in last stored on this device, if any.
      GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);

      String fallbackEmail = null;
      String email;
      // A null account and an account with no email both leave email null, which sends control to
      // the sign-in branch below.
      if (account == null) {
         email = null;
      } else {
         email = account.getEmail();
      }

      // An empty string counts the same as null, so an account whose email is "" still starts a
      // fresh sign-in.
      if (email != null && email.length() != 0) {
         // An account is already signed in: only report its email
         activity.getViewModel().resetPassword(TextExtKt.toText(account != null ? account.getEmail() : fallbackEmail), 4);
      } else {
         // Builds the sign-in options from the defaults, adding the client id and the email scope
         GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
         // The client id passed to requestIdToken comes from one of the app's string resources.
         String clientId = activity.getString(2131820721);
         GoogleSignInOptions options = builder.requestIdToken(clientId).requestEmail().build();
         Intrinsics.checkNotNullExpressionValue(options, "Builder(GoogleSignInOpti\u2026  .requestEmail().build()");
         GoogleSignInClient client = GoogleSignIn.getClient(activity, options);
         Intrinsics.checkNotNullExpressionValue(client, "getClient(this, gso)");
         activity.startActivityForResult(client.getSignInIntent(), 1);
      }

   }
}
