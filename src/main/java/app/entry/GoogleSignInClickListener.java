package app.entry;

import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.login.ResetPasswordActivity;
import app.util.TextExtKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the Google sign-in button. If a Google account with an email is already
 * stored, it only reports that email, and otherwise it launches the Google sign-in flow.
 */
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
      if (account == null) {
         email = null;
      } else {
         email = account.getEmail();
      }

      // A null or empty email counts as "not signed in" and goes on to a fresh sign-in.
      if (email != null && email.length() != 0) {
         // An account is already signed in: only report its email
         activity.getViewModel().showMessage(TextExtKt.toText(account != null ? account.getEmail() : fallbackEmail), 4);
      } else {
         // Builds the sign-in options from the defaults, asking for an ID token for the
         // resource string's server client id, and for the email scope.
         String clientId = activity.getString(2131820721);
         GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                 .requestIdToken(clientId).requestEmail().build();
         GoogleSignInClient client = GoogleSignIn.getClient(activity, options);
         // Request code 1 is how the owner recognises this result in onActivityResult.
         activity.startActivityForResult(client.getSignInIntent(), 1);
      }

   }
}
