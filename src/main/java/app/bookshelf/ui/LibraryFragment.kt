/*
 * Hosts a library screen that switches between two child tabs inside a frame container, runs a
 * login-reward banner, and wires header buttons to web pages, login routing and settings. Tab
 * switching goes through showTab, which swaps the child fragment, clears one of two shared flags
 * and recolors the tab labels. The flags live in an activity-scoped StateViewModel, so sibling
 * fragments see the same values; onPause and showTab reset them, and observers registered in
 * initListener react to every change. The login banner is rebuilt in each onResume from the task
 * handed back by getLoginTask.
 */
package app.bookshelf.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.dalvidor.stories.R
import app.analytics.EventTracker
import app.library.request.StateViewModel
import activity.observer.BaseBindingFragment
import activity.observer.BaseViewModel
import app.web2app.provider.LoginGate
import app.ui.binding.AbstractMainBinding
import app.image.getColor as getResColor
import app.image.setBackgroundLogo
import app.image.loadIcon as setLogo
import app.image.startActivity
import app.library.request.LibraryViewModel
import app.profile.provider.UserInfoProvider
import common.ext.onClickDebounce
import app.common.ext.setDebouncedClick as onClickDelay
import common.ext.openWeb
import app.ClickLogger.databinding.databinding.Logger
import common.ext.dp
import common.ext.click as onClick
import common.ext.visible
import home.HomeActivity
import app.profile.FragmentContainerActivity

class LibraryFragment : BaseBindingFragment<AbstractMainBinding, BaseViewModel>() {

    /**
     * Both view models are scoped to the host activity, so their LiveData is shared with other
     * fragments of that activity rather than owned by this one.
     */
    val libraryViewModel: LibraryViewModel by activityViewModels()
    val sharedViewModel: StateViewModel by activityViewModels()

    /**
     * Child fragment currently shown in the frame container; showTab compares against it to skip
     * redundant switches and removes it on a switch.
     */
    var currentFragment: Fragment? = null

    /**
     * Each flag is written only when it is true, so observers get a false emission only when there
     * is actually a state to clear.
     */
    override fun onPause() {
        super.onPause()
        if (sharedViewModel.isRefreshing.value == true) {
            sharedViewModel.isRefreshing.value = false
        }
        if (sharedViewModel.isLoadingMore.value == true) {
            sharedViewModel.isLoadingMore.value = false
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()

        UserInfoProvider.updateAccountInfo(null)

        // Banner rules: a null task hides it; a done task with an award to claim shows "Login" for
        // visitors and "Claim" otherwise; a done task without an award hides it; an unfinished
        // task shows "Login".
        libraryViewModel.getLoginTask { task ->
            if (task == null) {
                binding.loginLayout.visible(false)
                return@getLoginTask
            }

            if (task.done) {
                if (task.canAcceptAward) {
                    binding.loginLayout.visible(true)

                    if (UserInfoProvider.isVisitorLogin()) {
                        binding.login.text = "Login"
                    } else {
                        binding.login.text = "Claim"
                    }
                } else {
                    binding.loginLayout.visible(false)
                }
            } else {
                binding.loginLayout.visible(true)
                binding.login.text = "Login"
            }

            // The footer title is set for any non-null task, even when the banner was just hidden.
            binding.footerText.text = task.title
        }
    }

    /**
     * The observers are bound to the fragment itself as lifecycle owner rather than to the view
     * lifecycle.
     */
    override fun initListener() {
        UserInfoProvider.accountInfoLiveData.observe(this, UserInfoObserver(this))
        libraryViewModel.isLoadingMore.observe(this, GiftDotObserver(this))
        libraryViewModel.isLoading.observe(this, RewardListObserver(this))
        sharedViewModel.isRefreshing.observe(this, EditModeLogObserver(this))
        sharedViewModel.isLoadingMore.observe(this, HistoryEditObserver(this))
    }

    override fun initObserver() {
        UserInfoProvider.updateAccountInfo(null)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.ivGift.setLogo("library_gift")
        binding.settingIv.setLogo("icon_profile_setting")
        binding.ivCoins.setLogo("library_coins")
        binding.ivBonus.setLogo("library_bonus")
        binding.libraryHeaderBg.setBackgroundLogo("library_header_bg")
        binding.ivLoginBonus.setLogo("library_bonus")

        // Gift icon and its dot are shown or hidden together by the same LoginGate check.
        binding.ivGift.visible(!LoginGate.isVest())
        binding.giftDot.visible(!LoginGate.isVest())

        binding.topUp.onClickDebounce(block = TopUpClickListener(this))

        binding.history.onClickDelay(300) {
            showTab(1)
        }
        binding.library.onClickDelay(300) {
            showTab(0)
        }

        listOf<View>(
            binding.header,
            binding.tvUserName
        ).onClickDebounce(block = LoginNavClickListener(this))

        binding.ivGift.onClick {
            if (LoginGate.showForceLogin()) {
                return@onClick
            }
            openWeb("https://h5.readerapp.example/#/welfarePage?hideNav=1")
        }

        // Visitors are routed to the login screen with a come_from marker instead of claiming;
        // only logged-in users trigger acceptLoginAward.
        binding.login.onClick {
            if (UserInfoProvider.isVisitorLogin()) {
                ARouter.getInstance().build("/login/login")
                    .withString("come_from", "LoginTask")
                    .navigation(this.requireActivity())
                return@onClick
            }
            libraryViewModel.acceptLoginAward()
        }

        binding.settingIv.onClick {
            startActivity(FragmentContainerActivity::class, null)
        }

        binding.coinsLayout.onClickDebounce(block = RechargeClickListener(this))

        binding.bonusLayout.onClick {
            if (LoginGate.showForceLogin()) {
                return@onClick
            }
            EventTracker.logEvent(
                "Me", "click", "EarnBonus"
            )
            openWeb("https://h5.readerapp.example/#/bonusHistory?hideNav=1")
        }
    }

    /**
     * The flag goes straight to the activity's hideNavBar, and it also sets the spacer height:
     * true gives 80 dp, false gives 60 dp.
     */
    fun updateSpaceHeight(show: Boolean) {
        (activity as HomeActivity?)?.hideNavBar(show)

        binding.space.updateLayoutParams {
            height = (if (show) 80 else 60).dp()
        }
    }

    fun showTab(index: Int) {
        val newFragment = childFragmentManager.findFragmentByTag(index.toString()) ?: run {
            when (index) {
                TAB_RECENTLY -> LibraryFragment2()
                TAB_HISTORY -> HistoryFragment()
                else -> LibraryFragment2()
            }
        }

        Logger.d("changeFragment====$newFragment")

        // Selecting the tab that is already shown returns here, so no transaction runs, no flag is
        // cleared and the label colors are not reapplied.
        if (newFragment == currentFragment) return

        val transaction = childFragmentManager.beginTransaction()

        // The previous child is removed rather than hidden, so its view and state do not stay
        // attached while another tab is shown.
        currentFragment?.let {
            transaction.remove(it)
        }
        // The tag is the index as text, which lets findFragmentByTag locate an existing instance
        // and lets the flag step below recover the index.
        if (!newFragment.isAdded) {
            transaction.add(binding.frameContainer.id, newFragment, "$index")
        }
        transaction.show(newFragment)
        currentFragment = newFragment
        transaction.commit()

        // The fragment tag is its tab index; clear the state flag of the shown tab
        (currentFragment?.tag?.toIntOrNull() ?: 0)
            .let {
                // Example: showTab(1) tags HistoryFragment "1", so isLoadingMore is cleared;
                // showTab(0) clears isRefreshing. An unknown index such as 5 builds
                // LibraryFragment2 tagged "5" and clears isLoadingMore.
                if (it == 0) {
                    sharedViewModel.isRefreshing.value = false
                } else {
                    sharedViewModel.isLoadingMore.value = false
                }
            }

        // Only indexes 0 and 1 recolor the labels; any other index leaves the colors as they were.
        // Only the history branch logs an event.
        when (index) {
            TAB_RECENTLY -> {
                binding.library.setTextColor(getResColor(2131034900))
                binding.history.setTextColor(getResColor(2131034948))
            }

            TAB_HISTORY -> {
                binding.library.setTextColor(getResColor(2131034948))
                binding.history.setTextColor(getResColor(2131034900))
                EventTracker.logEvent(
                    "library", "click", "History"
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null bundle falls back to TAB_RECENTLY, and a bundle without KEY_TAG yields 0, which
        // is the same tab.
        val index = (savedInstanceState?.getInt("KEY_TAG", 0) ?: TAB_RECENTLY)
        showTab(index)
    }

    override fun getLayoutId() = R.layout.fragment_home_library

    companion object {
        private const val TAB_RECENTLY = 0
        private const val TAB_HISTORY = 1
        /**
         * Public alias for the first tab index, which is otherwise private.
         */
        const val TAB_HOME = TAB_RECENTLY
    }
}
