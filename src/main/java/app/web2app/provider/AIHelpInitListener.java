/*
 * Single shared AIHelp initialization callback; when the SDK reports it is ready, it only passes a
 * fixed message to Logger.d.
 */
package app.web2app.provider;

import net.aihelp.ui.listener.OnAIHelpInitializedCallback;

import app.ClickLogger.databinding.databinding.Logger;

public final class AIHelpInitListener implements OnAIHelpInitializedCallback {
   public static final AIHelpInitListener INSTANCE;

   public final void onAIHelpInitialized() {
      Logger.d("AIHelp init() called");
   }

   static {
      AIHelpInitListener instance = new AIHelpInitListener();
      INSTANCE = instance;
   }
}
