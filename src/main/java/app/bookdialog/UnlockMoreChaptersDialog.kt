/*
 * Shows a dialog of chapter-unlock options for one book, themed to the reader's background, and
 * lets the user spend coins on the selected option or go to recharge. initView colors the views,
 * makes a tap on the root dismiss the dialog, and loads the options through
 * viewModel.launchRequest with ChapterListRequestBlock2. The first option is compared with the
 * account's coin balance to label the purchase button. The purchase click reads the adapter's
 * selected item, tracks an event and checks the forced-login gate. It then either starts the
 * unlock request or opens the recharge screen.
 */
package app.bookdialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalvidor.stories.R
import app.kotlinx.coroutines.launchRequest
import app.common.ext.setupRecyclerView as setup
import app.ClickLogger.databinding.databinding.Logger
import app.analytics.AppConstants
import app.main.module.common.analytics.AdjustEventReport as EventTracker
import activity.observer.BaseBindingDialog
import app.web2app.provider.LoginGate
import app.ui.binding.TabBarBinding2 as LayoutUnlockMoreChaptersBinding
import androidx.databinding.DataBindingUtil
import app.reader.ui.click.UnlockItemAdapter
import app.reader.config.ReadingPreferences
import app.bookinfo.viewmodel.ContentRequestBlock as BaseLinearBinding
import app.bookinfo.viewmodel.MarkRefreshedAction as ChapterListRequestBlock2
import app.bookinfo.viewmodel.LibraryViewModel
import app.profile.provider.UserInfoProvider
import app.image.getColor
import com.alibaba.android.arouter.launcher.ARouter
import app.common.ext.setDebouncedClick as onDebouncedClick

@SuppressLint("SetTextI18n")
class UnlockMoreChaptersDialog : BaseBindingDialog<LayoutUnlockMoreChaptersBinding, LibraryViewModel>(UnlockMoreChaptersBindingInflater) {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Passed to the base dialog's constructor; it forwards the inflater, the optional parent and
     * the attach flag unchanged to DataBindingUtil.inflate.
     */
    private object UnlockMoreChaptersBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, LayoutUnlockMoreChaptersBinding> {
        override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): LayoutUnlockMoreChaptersBinding =
            DataBindingUtil.inflate(p1, R.layout.layout_unlock_more_chapters, p2, p3)
    }

    /**
     * Lazy so the arguments are read on first use rather than at construction. The elvis fallback
     * applies only when arguments is null; a missing key already yields 0 from getInt.
     */
    private val bookId by lazy {
        arguments?.getInt("bookId") ?: INITIAL_VALUE
    }
    private val startChapter by lazy {
        arguments?.getInt("startChapter") ?: INITIAL_VALUE
    }

    /**
     * The click listener gets both the adapter and this dialog, so item selection can reach back
     * into the dialog.
     */
    val adapter by lazy {
        UnlockItemAdapter().apply {
            setOnItemClickListener(ItemSelectListener(this, this@UnlockMoreChaptersDialog))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // A light reading background gets a grey22 panel with darker text. Otherwise the panel is
        // grey43 and the text light, so the dialog matches the reader theme.
        if (ReadingPreferences.isLightBackground()){
            binding.contentLayout.shapeDrawableBuilder.run {
                setSolidColor(getColor(R.color.grey22))
                intoBackground()
            }
            binding.emptyText.setTextColor(getColor(R.color.grey43))
            binding.subtitleText.setTextColor(getColor(R.color.grey02))
            binding.titleText.setTextColor(getColor(R.color.grey02))
            binding.priceText.setTextColor(getColor(R.color.grey02))
        }
        else{
            binding.contentLayout.shapeDrawableBuilder.run {
                setSolidColor(getColor(R.color.grey43))
                intoBackground()
            }
            binding.emptyText.setTextColor(getColor(R.color.grey90))
            binding.subtitleText.setTextColor(getColor(R.color.white64))
            binding.titleText.setTextColor(getColor(R.color.white64))
            binding.priceText.setTextColor(getColor(R.color.white62))
        }
        binding.root.onDebouncedClick {
            dismiss()
        }
        binding.recyclerView.setup(adapter, includeEdge = false)

        Logger.d("获取批量解锁章节信息----->startChapter:$startChapter")
        // On success the whole list is replaced, but only the first option sets the label. For
        // example, coinConsume 30 with 50 coins gives "30 Coins to unlock", while 20 coins gives
        // the recharge text. With no account info or an empty list, the label stays as it was.
        viewModel.launchRequest(ChapterListRequestBlock2(bookId, startChapter, onSuccess = {
            adapter.setList(it)
            if (it.isNotEmpty()) {
                val info = it.get(INITIAL_VALUE)
                val accountInfo = UserInfoProvider.accountInfo
                if (accountInfo != null) {
                    if (info.coinConsume <= accountInfo.coin) {
                        binding.purchase.text = info.coinConsume.toString() + " Coins to unlock"
                    } else {
                        binding.purchase.text = getString(R.string.recharge_now)
                    }
                }
            }
        }))

        UserInfoProvider.accountInfoLiveData.observe(
            this,
            UnlockRequirementObserver(
                this
            )
        )

        // With nothing selected, the click does nothing, not even tracking.
        binding.purchase.onDebouncedClick {
            val data = adapter.getSelectedItem()
            data?.let {
                // An unlockType equal to INITIAL_VALUE, 0, reports the default event; any other
                // type reports the other one.
                val event =
                    if (data.unlockType == INITIAL_VALUE) AppConstants.EVENT_UNLOCK_TYPE_DEFAULT else AppConstants.EVENT_UNLOCK_TYPE_OTHER
                EventTracker.trackEvent(event)
                val accountInfo = UserInfoProvider.accountInfo
                if (accountInfo != null) {
                    // Nothing happens while a forced login is shown
                    if (LoginGate.showForceLogin()){
                        return@onDebouncedClick
                    }
                    // The check uses <=, so a balance exactly equal to the cost still unlocks.
                    // UnlockSuccessAction gets this dialog so it can act on it after a successful
                    // unlock.
                    if (data.coinConsume <= accountInfo.coin) {
                        Logger.d("批量解锁--->mStartChapter:$startChapter----unlockType:${data.unlockType}")
                        viewModel.launchRequest(BaseLinearBinding(bookId,startChapter, data.unlockType, data.coinConsume, UnlockSuccessAction(this@UnlockMoreChaptersDialog)))
                    } else {
                        if (LoginGate.showForceLogin()){
                            return@onDebouncedClick
                        }
                        // Reached only when the selected option costs more coins than the account
                        // holds.
                        ARouter.getInstance().build("/profile/recharge").navigation(requireContext())
                    }
                        }
            }
        }
    }

    /**
     * Asks the base dialog for a transparent window background, so only contentLayout's shape
     * drawable shows as the panel.
     */
    override fun isTransparentBackground() = true
}
