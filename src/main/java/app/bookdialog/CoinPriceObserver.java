/*
 * Whatever value is observed, this recomputes and pushes the unlock price for the chapter the
 * unlock view currently shows. The price comes from the chapter's coin, bonus, coin-only and
 * discount fields.
 */
package app.bookdialog;

import androidx.lifecycle.Observer;

import app.profile.provider.UserInfoProvider;
import app.book.background.BookBackgroundManager;

import app.menu.ChapterUnlockView;

import app.model.ChapterItem;

public final class CoinPriceObserver implements Observer {
    public final ChapterUnlockView unlockView;

    public CoinPriceObserver(ChapterUnlockView unlockView) {
        this.unlockView = unlockView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ChapterItem chapter = this.unlockView.currentChapter;
        // Without a current chapter or user info, the view keeps its previous price.
        if (chapter != null && UserInfoProvider.INSTANCE.getUserInfo() != null) {
            this.unlockView.updatePrice(BookBackgroundManager.buildPriceInfo(chapter.getNeedCoin(),
                    chapter.getNeedBonus(), chapter.getOnlyCoin(), chapter.getDiscount()), chapter);
        }
    }
}
