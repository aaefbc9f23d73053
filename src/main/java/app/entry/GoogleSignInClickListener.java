package app.entry;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import app.login.ResetPasswordActivity;
import app.util.TextExtKt;
import kotlin.jvm.internal.Intrinsics;
import u641u645u636ufe9d.ufe9du645u62dufeaf.ufeddu628u640u642.u62bu64au63au647.ufeafufeb5u62aufedd.ufeddu628u640u642.u641u645u636ufe9d.u628ufe99u630u646.u641ufecdufea5ufed9_2;
import u641u645u636ufe9d.ufeedufecdufeabufec9.ufeddu628u640u642.ufe99u644ufea9u62c.ufeddu628u640u642;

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
      u641ufecdufea5ufed9_2 signInStore = u641ufecdufea5ufed9_2.ﻝبـق(activity);
      GoogleSignInAccount account;
      // The stored account is read under the store's lock so it is not seen half-updated.
      synchronized (signInStore) {
         account = signInStore.ﺯﺵتﻝ;
      }

      String fallbackEmail = null;
      String email;
      if (account == null) {
         email = null;
      } else {
         email = account.ﺵبهﺩ;
      }

      // A null or empty email counts as "not signed in" and goes on to a fresh sign-in.
      if (email != null && email.length() != 0) {
         // An account is already signed in: only report its email
         activity.getViewModel().showMessage(TextExtKt.toText(account != null ? account.ﺵبهﺩ : fallbackEmail), 4);
      } else {
         // Builds the sign-in options from the defaults, adding the client id and the email scope
         GoogleSignInOptions defaultOptions = GoogleSignInOptions.ﻙﺫتك;
         new HashSet<>();
         new HashMap<>();
         Objects.requireNonNull(defaultOptions, "null reference");
         HashSet<Scope> scopes = new HashSet<>(defaultOptions.ﻝفﻱه);
         boolean forceCode = defaultOptions.ﻕﺏﺭﺎ;
         boolean forceRefresh = defaultOptions.غطدس;
         String serverClientId = defaultOptions.سيقﻉ;
         Account signInAccount = defaultOptions.ﺵبهﺩ;
         String hostedDomain = defaultOptions.ﻍغجﺡ;
         Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.حضﺩـ(defaultOptions.يﺭسل);
         String logSessionId = defaultOptions.ﺩذحﺽ;
         // The resource string is used as the server client id, and it must match any id already
         // present in the defaults.
         String clientId = activity.getString(2131820721);
         ufeddu628u640u642.ﺙلﺩج(clientId);
         // Fails with "two different server client ids provided" if the defaults already hold a
         // different id.
         ufeddu628u640u642.بﺙذن(serverClientId == null || serverClientId.equals(clientId), "two different server client ids provided");
         scopes.add(GoogleSignInOptions.طكزﺹ);
         if (scopes.contains(GoogleSignInOptions.صرفج)) {
            Scope scope = GoogleSignInOptions.ﺕفات;
            if (scopes.contains(scope)) {
               scopes.remove(scope);
            }
         }

         // The extra scope is added whenever no account is preset or any scope is already
         // requested, and that covers every pass here because a scope was just added.
         if (signInAccount == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.ﺵكـﻅ);
         }

         // The fourth argument (true) asks for an ID token, which the client id above makes
         // possible.
         GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<>(scopes), signInAccount, true, forceCode, forceRefresh, clientId, hostedDomain, extensions, logSessionId);
         Intrinsics.checkNotNullExpressionValue(options, "Builder(GoogleSignInOpti\u2026  .requestEmail().build()");
         GoogleSignInClient client = new GoogleSignInClient(activity, options);
         Intrinsics.checkNotNullExpressionValue(client, "getClient(this, gso)");
         // Request code 1 is how the owner recognises this result in onActivityResult.
         activity.startActivityForResult(client.getSignInIntent(), 1);
      }

   }
}
