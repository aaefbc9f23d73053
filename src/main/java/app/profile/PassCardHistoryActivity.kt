/*
 * Shows history in three tabs. A title list and a fragment list are built in the same order, and a
 * CommonNavigator indicator shows the titles. A tap on a title moves the ViewPager, which draws
 * its pages from a FragmentTabAdapter. bindViewPager then links pager swipes back to the
 * indicator, so the two stay in step whichever one the user moves.
 */
package app.profile

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvidor.stories.common.base.BaseActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import listeners.BackClickListener
import listeners.TipsClickListener
import stories.common.ext.bindViewPager
import app.common.ext.setDebouncedClick
import activity.observer.BaseViewModel
import app.ui.binding.TabPagerBinding
import app.image.loadIcon
import app.payment.ui.FragmentTabAdapter
import app.payment.ui.PaymentTabAdapter
import app.bookshelf.history.ui.PassCardHistoryFragment
import app.util.ActivityTracker.getApp
import com.dalvidor.stories.R

@Route(path = "/profile/passCardHistory")
class PassCardHistoryActivity : BaseActivity<TabPagerBinding, BaseViewModel>() {
    override fun setLayoutId(): Int {
        return R.layout.activity_pass_card
    }

    override fun init() {
        mBinding.ivBack.loadIcon("icon_page_back_white")
        mBinding.ivBack.setOnClickListener(BackClickListener(this));
        // The lists pair by index with the fragments below: the title at index i labels fragment
        // i, so reordering one list means reordering the other.
        val tabList = listOf(
            getString(R.string.CANCELLED3),
            getString(R.string.RECHARGE),
            getString(R.string.PAYMENTEXPI)
        )
        val fragmentList = listOf(
            PassCardHistoryFragment.newInstance(PassCardHistoryFragment.HistoryType.RECEIVED),
            PassCardHistoryFragment.newInstance(PassCardHistoryFragment.HistoryType.CONSUMPTION),
            PassCardHistoryFragment.newInstance(PassCardHistoryFragment.HistoryType.EXPIRE)
        )
        // 初始化指示器
        val commonNavigator = CommonNavigator(getApp())
        // Adjust mode spreads the three titles across the indicator's width.
        commonNavigator.setAdjustMode(true)
        // j is the tapped title's index and is used as the page number directly. For example,
        // tapping the third title shows page 2, the EXPIRE fragment.
        commonNavigator.adapter = PaymentTabAdapter(tabList) { _, j ->
            mBinding.viewPager.currentItem = j
        }
        mBinding.tabIndicator.navigator = commonNavigator
        // 初始化 ViewPager
        mBinding.viewPager.adapter = FragmentTabAdapter(supportFragmentManager, fragmentList)
        // With the limit equal to the page count (3), every history fragment stays alive when the
        // user switches tabs.
        mBinding.viewPager.offscreenPageLimit = fragmentList.size
        // This runs after both adapters are set, so swipes move the indicator as well.
        mBinding.tabIndicator.bindViewPager(mBinding.viewPager)


        mBinding.tips.setDebouncedClick(listener = TipsClickListener(this))
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
