/*
 * Opens the pass-card glossary dialog from the pass-card history screen on each click. The dialog
 * comes from GlossaryDialog.Companion.newInstance with the PASS_CARD type and two false flags, and
 * it is shown on the activity's support fragment manager.
 */
package app.account;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import activity.observer.BaseBindingDialog;
import app.login.forcelogin.GlossaryDialog;

import kotlin.jvm.internal.Intrinsics;

import app.profile.PassCardHistoryActivity;

public final class GlossaryClickListener implements View.OnClickListener {
    public final PassCardHistoryActivity host;

    @Override
    public final void onClick(View v) {
        FragmentActivity fragmentActivity = this.host;
        int i = PassCardHistoryActivity.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(fragmentActivity, "this$0");
        BaseBindingDialog newInstance = GlossaryDialog.Companion.newInstance(GlossaryDialog.GlossaryType.PASS_CARD, false, false);
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // A new dialog is built on every click, and nothing here looks for a fragment already
        // using the "BaseGlossaryDialog" tag.
        newInstance.show(supportFragmentManager, "BaseGlossaryDialog");
    }

    public GlossaryClickListener(PassCardHistoryActivity passCardHistoryActivity) {
        this.host = passCardHistoryActivity;
    }
}
