/*
 * LiveData observer that runs on each UserProfile update. It writes the coin and bonus balance
 * onto the unlock view's action button. When a chapter is loaded, it also recomputes the unlock
 * mode from that chapter's coin, bonus, coin-only and discount settings and refreshes the unlock
 * button.
 */
package app.bookdialog;

import androidx.lifecycle.Observer;

import app.book.background.BookBackgroundManager;
import app.menu.ChapterUnlockView;
import app.model.ChapterItem;
import app.model.UserProfile;
import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CoinBalanceObserver implements Observer {
    public final ChapterUnlockView host;

    public CoinBalanceObserver(ChapterUnlockView unlockView) {
        this.host = unlockView;
    }

    @Override
    public final void onChanged(Object obj) {
        int i;
        ChapterUnlockView unlockView = this.host;
        UserProfile user = (UserProfile) obj;
        i = ChapterUnlockView.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(unlockView, "this$0");
        // For a user with 30 coins and 5 bonus, the text reads "Balance: 30 Coins, 5 Bonus".
        unlockView.binding.actionButton.setText(StringUtils.startBuilder("Balance: ").append(user.getCoin()).append(" Coins, ").append(user.getBonus()).append(" Bonus").toString());
        ChapterItem chapter = unlockView.textPage;
        // With no loaded chapter, only the balance text changes.
        if (chapter != null) {
            unlockView.updateUnlockButton(BookBackgroundManager.getUnlockMode(chapter.getNeedCoin(), chapter.getNeedBonus(), chapter.getOnlyCoin(), chapter.getDiscount()), chapter);
        }
    }
}
