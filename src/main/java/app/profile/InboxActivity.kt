/*
 * Runs a two-tab inbox screen, messages first and notifications second, with one InboxListFragment
 * per tab that differ only in their integer "type" argument. init wires the toolbar icons to click
 * actions that receive this activity, builds the tab indicator and view pager, links them through
 * UiHelper, and subscribes to InboxViewModel.actionEvent. markAllRead turns the visible page into
 * a read-all type on the shared view model. onResume shows or hides a banner depending on whether
 * notifications are enabled.
 */
package app.profile

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.account.CancelClickAction
import app.account.CloseScreenAction
import app.account.HideNotificationLayoutListener
import app.account.InboxEventObserver
import app.account.InboxMenuClickListener
import app.account.InboxPageChangeListener
import app.account.OpenAppSettingsAction
import app.account.ShowPopupMenuAction
import app.account.TabSelectAction
import app.core.data.args.ext.BundleHelper
import activity.observer.BaseViewModel
import app.ui.binding.ToolbarIndicatorBinding
import app.image.loadIcon as setImageResName
import app.payment.ui.FragmentTabAdapter
import app.core.ui.common.user.message.adapter.InboxTabNavigatorAdapter
import app.core.ui.common.user.message.fragment.InboxListFragment
import app.core.ui.common.user.viewmodel.InboxViewModel
import app.core.util.helper.UiHelper
import app.popup.InboxMenuWindow
import app.support.view.ext.appInstance
import com.dalvidor.stories.R
import app.support.view.ext.onSingleClick
import app.support.view.ext.setMargins
import app.support.view.ext.setVisible
import com.dalvidor.stories.common.base.BaseActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MessageCenterActivity : BaseActivity<ToolbarIndicatorBinding, InboxViewModel>() {
    private val fragments = ArrayList<Fragment>()
    val inboxViewModel: InboxViewModel by viewModels()
    /**
     * Created on first access only, so the popup and its InboxMenuClickListener are built once per
     * activity instance.
     */
    val inBoxMenuWindow: InboxMenuWindow by lazy {
        InboxMenuWindow(this).apply {
            menuListener = InboxMenuClickListener(this@MessageCenterActivity)
        }
    }

    var currentIndex = DEFAULT_TAB

    override fun setLayoutId(): Int = R.layout.activity_inbox

    override fun init() {
        // Pushes the title bar down by notchHeight.
        mBinding.titleLayout.setMargins(0, notchHeight, 0, 0)
        mBinding.ivBack.setImageResName("icon_page_back_white")
        mBinding.cancelIcon.setImageResName("delete_cancle")
        mBinding.tvRightIcon.setImageResName("ic_inbox_right")
        mBinding.closeNotification.setImageResName("ic_inbox_close")
        mBinding.ivBack.onSingleClick(onClick = CloseScreenAction(this))
        mBinding.openNotification.onSingleClick(onClick = OpenAppSettingsAction(this))
        mBinding.tvRightIcon.onSingleClick(onClick = ShowPopupMenuAction(this))
        mBinding.cancelIcon.onSingleClick(onClick = CancelClickAction(this))
        mBinding.closeNotification.onSingleClick(onClick = HideNotificationLayoutListener(this))
        // Titles are positional: index 0 must match the first fragment added below and index 1 the
        // second, since the navigator and pager are joined only by index.
        val titles: List<String> = listOf("Messages", "Notifications")
        val messageArgs = BundleHelper.intBundle("type", 1)
        val fragmentA = InboxListFragment().apply {
            arguments = messageArgs
        }
        fragments.add(fragmentA)
        val notificationArgs = BundleHelper.intBundle("type", 0)
        val fragmentB = InboxListFragment().apply {
            arguments = notificationArgs
        }
        fragments.add(fragmentB)
        val commonNavigator = CommonNavigator(appInstance()).apply {
            isAdjustMode = true
            adapter = InboxTabNavigatorAdapter(titles, TabSelectAction(this@MessageCenterActivity))
        }
        mBinding.magicIndicator.navigator = commonNavigator
        mBinding.viewPager.adapter = FragmentTabAdapter(supportFragmentManager, fragments)
        // With two fragments the limit is 2, so both inbox lists stay attached when switching
        // tabs.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        UiHelper.bindViewPager(mBinding.magicIndicator, mBinding.viewPager)
        mBinding.viewPager.addOnPageChangeListener(InboxPageChangeListener(this))
        inboxViewModel.actionEvent.observe(this, InboxEventObserver(this))
    }

    // The current tab decides which message type gets marked as read.
    fun markAllRead() {
        // Page 0 holds the type-1 list and page 1 the type-0 list, so each page maps to its own
        // fragment's type; any other index leaves readAllType unchanged.
        when (mBinding.viewPager.currentItem) {
            0 -> inboxViewModel.readAllType.value = 1
            1 -> inboxViewModel.readAllType.value = 0
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume so the banner hides as soon as the user returns from settings
        // with notifications enabled.
        val permissionsGranted = UiHelper.isNotificationEnabled(this@MessageCenterActivity)
        mBinding.notificationLayout.setVisible(!permissionsGranted)
    }


    companion object {
        const val DEFAULT_TAB = 0
    }
}
