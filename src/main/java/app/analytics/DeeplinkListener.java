/*
 * Takes deferred deep links reported by the Adjust SDK through one shared listener instance and
 * passes their string form to DeepLinkProvider.
 */
package app.analytics;

import android.net.Uri;

import com.adjust.sdk.OnDeeplinkResponseListener;

import app.ClickLogger.databinding.databinding.Logger;

import app.web2app.provider.DeepLinkProvider;

import kotlin.jvm.internal.Intrinsics;

public final class DeeplinkListener implements OnDeeplinkResponseListener {
   public static final DeeplinkListener INSTANCE;

   public final boolean launchReceivedDeeplink(Uri deeplink) {
      Intrinsics.checkNotNullParameter(deeplink, "deeplink");
      Logger.d(Intrinsics.stringPlus("AdjustEventReport onCreate: deeplink = ", deeplink));
      DeepLinkProvider.INSTANCE.setLinkUrl(deeplink.toString(), true);
      // Returning false tells Adjust not to open the link itself, so DeepLinkProvider's stored URL
      // is the only route the link takes.
      return false;
   }

   static {
      DeeplinkListener instance = new DeeplinkListener();
      INSTANCE = instance;
   }
}
