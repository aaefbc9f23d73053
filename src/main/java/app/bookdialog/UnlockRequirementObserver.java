/*
 * LiveData observer for UnlockMoreChaptersDialog. On each UserProfile update, it shows the coin
 * balance and relabels the submit button from the adapter's selected unlock rule.
 */
package app.bookdialog;

import androidx.lifecycle.Observer;

import app.model.ChapterUnlockRule;
import app.model.UserProfile;
import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockRequirementObserver implements Observer {
    public final UnlockMoreChaptersDialog host;

    public UnlockRequirementObserver(UnlockMoreChaptersDialog dialog) {
        this.host = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        int i;
        UnlockMoreChaptersDialog dialog = this.host;
        UserProfile user = (UserProfile) obj;
        i = UnlockMoreChaptersDialog.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.getBinding().prie.setText(StringUtils.startBuilder("Balance: ").append(user.getCoin()).append(" Coins").toString());
        ChapterUnlockRule rule = dialog.getAdapter().getSelectedItem();
        if (rule != null) {
            // When the rule's coin cost fits the balance, the button shows the cost: a cost of 50
            // against a balance of 80 gives "50 Coins to unlock". A higher cost shows a string
            // resource instead. With no selected rule, the button keeps its text.
            if (rule.getCoinConsume() <= user.getCoin()) {
                dialog.getBinding().btnSubmit.setText(rule.getCoinConsume() + " Coins to unlock");
            } else {
                dialog.getBinding().btnSubmit.setText(dialog.getString(2131820791));
            }
        }
    }
}
