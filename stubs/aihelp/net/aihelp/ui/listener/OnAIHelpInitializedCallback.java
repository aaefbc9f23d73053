// Stand-in for the AIHelp SDK's init callback (see net.aihelp.init.AIHelpSupport in this folder).
package net.aihelp.ui.listener;

public interface OnAIHelpInitializedCallback {
    void onAIHelpInitialized();
}
