/*
 * Handles the unlock choices from the chapter unlock view for a reading activity. Purchase,
 * subscription and pass-card choices go to the activity's view model, and auto-unlock refreshes
 * the page adapter. The generic unlock opens a quick pay dialog that receives the payment view
 * model's payment ways. Watching an ad records the chapter and shows a toast.
 */
package app.reader

import android.os.Bundle
import app.image.getString as getString2
import app.analytics.AppConstants
import app.ui.databinding.databinding.app.BaseBookAdapter
import app.web2app.provider.LoginGate
import app.login.forcelogin.BannerDataObserver as QuickPayDialog
import app.image.showToast
import app.ClickLogger.databinding.databinding.Logger
import core.AppContext
import com.umeng.analytics.MobclickAgent
import app.menu.ChapterUnlockView
import app.model.NamedRatio
import app.reader2.BookReadActivity
import wb.pageAdapter
import wb.payViewModel

class ReaderCallbackListener(private val activity: BookReadActivity) : ChapterUnlockView.UnLockAction {
    override fun onAutoUnlock(chapterIndex: Int) {
        activity.pageAdapter.notifyDataSetChanged()
    }

    override fun onPurchase(bookId: Int, chapterIndex: Int, isSub: Boolean) {
        // Chapter index 0 also dispatches the purchase event before the purchase call.
        if (chapterIndex == 0) {
            BaseBookAdapter.dispatch(AppConstants.purchaseEvent)
        }
        // isSub chooses subscribing to the chapter over a one-off purchase.
        if (isSub) {
            activity.mViewModel.subscribeChapter(bookId, chapterIndex)
        } else {
            activity.mViewModel.purchaseChapter(bookId, chapterIndex)
        }
    }

    override fun onUnlock(bookId: Int) {
        // Returns early when LoginGate.showForceLogin() reports true, so no event is logged and no
        // dialog opens.
        if (LoginGate.showForceLogin()) {
            return
        }
        MobclickAgent.onEvent(AppContext.context, getString2(2131821019))
        val paymentWayData: ArrayList<NamedRatio> = activity.payViewModel.paymentWayList
        val bundle = Bundle()
        bundle.putBoolean("immersionBar", true)
        bundle.putBoolean("isReadActivity", true)
        bundle.putParcelableArrayList("paymentWayData", paymentWayData)
        val dialog = QuickPayDialog()
        dialog.arguments = bundle
        dialog.show(activity.supportFragmentManager, "QuickPayDialog")
    }

    override fun onUsePassCard(bookId: Int, chapterIndex: Int) {
        activity.mViewModel.usePassCard(bookId, chapterIndex)
    }

    override fun onWatchAd(chapterIndex: Int) {
        // Stores the chapter index on the activity and shows a toast; nothing else happens here.
        activity.mUnlockChapter = chapterIndex
        Logger.log("ana onVideoUnlock chapter :: $chapterIndex")
        activity.getString(2131820574).showToast()
    }
}
