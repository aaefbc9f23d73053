/*
 * Runs the coin store screen. A horizontal strip lists payment methods, and a two-column grid
 * lists coin packages; each adapter's select listener holds this activity and that adapter.
 * Observers on an event-bus key, on the view model's loading, coinState and tagState, and on
 * FennoLin.fragment pass updates to listener classes. init then prepares Google Pay, loads the
 * images, wires the buttons, shows a loading dialog and calls fetch(1). onDestroy resets
 * RechargeManager's listener and counter, and onResume clears FennoLin.current. The companion
 * gives Java code access to the view model and the payment adapter.
 */
package app.profile

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvidor.stories.common.base.BaseActivity
import com.dalvidor.stories.common.billing.GooglePayManager
import listeners.ActivityTracker
import app.account.FinishDialogClickListener
import app.account.HelpClickListener
import app.account.HelpClickListener.INSTANCE as HelpClickListener
import app.account.LaunchCoroutineClickListener
import app.account.PaymentWayObserver
import app.account.PaymentSuccessObserver
import listeners.ProductSelectListener
import app.account.PurchaseHistoryClickListener
import app.account.PurchaseHistoryClickListener.INSTANCE as PurchaseHistoryClickListener
import app.account.ShowDialogClickListener
import app.account.ItemsChangedObserver
import app.account.MessageObserver
import app.account.ThemeSelectListener
import app.common.ext.setDebouncedClick
import app.common.ext.showFirstDivider
import app.common.ext.showLastDivider
import app.analytics.AppConstants
import app.web2app.provider.RechargeManager
import app.ui.binding.ListScreenBinding
import app.feature.profile.image.loadBackground
import app.feature.profile.image.loadIcon
import app.feature.profile.image.loadImage
import app.payment.ui.CoinPackageAdapter
import app.payment.ui.PaymentMethodAdapter
import app.feature.profile.ui.state.FennoLin
import app.feature.profile.ui.viewmodel.RechargeViewModel
import app.widget.recycler.divider.dividerBuilder
import util.common.dp2px
import com.dalvidor.stories.R

@Route(path = "/profile/recharge")
class RechargeActivity : BaseActivity<ListScreenBinding, RechargeViewModel>() {

    @JvmField val productAdapter: CoinPackageAdapter = CoinPackageAdapter().apply {
        // Inside apply, this is the adapter and this@RechargeActivity is the screen, so the
        // listener gets both.
        selectListener = ProductSelectListener(this@RechargeActivity, this)
    }
    /**
     * The lazy block first runs when init assigns the strip's adapter, or earlier if
     * paymentMethodAdapter is called first.
     */
    private val coinAdapter: PaymentMethodAdapter by lazy {
        PaymentMethodAdapter(false, 1).apply {
            selectListener = ThemeSelectListener(this@RechargeActivity, this)
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_recharge
    }

    override fun init() {

        mBinding.mainList.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = coinAdapter
            val builder = this@RechargeActivity.dividerBuilder()
            // The first size argument is 7 dp converted to pixels.
            builder.size(dp2px(7f), 0)
            // With both end dividers turned off, the 7 dp gaps fall only between items, not before
            // the first or after the last.
            builder.showFirstDivider(false)
            builder.showLastDivider(false)
            builder.build().addTo(this)
        }

        // Any event posted under this key while the screen's lifecycle is active reaches
        // PaymentSuccessObserver, and because the activity is the owner, observation stops when it
        // is destroyed.
        LiveEventBus.get<Any>("bikini_bottom_success").observe(this, PaymentSuccessObserver(this))
        mViewModel.loading.observe(this, PaymentWayObserver(this))
        mViewModel.coinState.observe(this, ItemsChangedObserver(this))
        mViewModel.tagState.observe(this, MessageObserver(this))
        // FennoLin.fragment is shared, not owned by this screen. Its updates go to ActivityTracker
        // only for as long as this activity's lifecycle lasts.
        FennoLin.fragment.observe(this, ActivityTracker(this))

        // This runs before the buttons are wired, so the billing setup has started before any tap
        // can reach it.
        GooglePayManager.initGPConfig(this)

        mBinding.close.loadIcon("icon_page_back_white")
        mBinding.topBg.loadImage("profile_top_bg")
        mBinding.record.loadIcon("record_icon_white")
        mBinding.onlineService.loadIcon("online_server_icon_white")
        mBinding.ivCoins.loadIcon("library_coins")
        mBinding.ivBonus.loadIcon("library_bonus")
        mBinding.background.loadBackground("recharge_top_bg")

        mBinding.secondaryList.run {
            // Two columns, so the packages fill the grid in rows of two.
            layoutManager = GridLayoutManager(this@RechargeActivity, 2)
            adapter = productAdapter
        }

        mBinding.close.setDebouncedClick(listener = FinishDialogClickListener(this));

        // Record and online service use shared single instances rather than listeners built around
        // this activity.
        mBinding.record.setDebouncedClick(listener = PurchaseHistoryClickListener);

        mBinding.onlineService.setDebouncedClick(listener = HelpClickListener);

        mBinding.tips.setDebouncedClick(listener = ShowDialogClickListener(this));

        mBinding.restore.setDebouncedClick(listener = LaunchCoroutineClickListener(this));

        // The title goes into a shared object, so it outlasts this screen.
        AppConstants.shopTitle = "Shop";

        // The dialog goes up first, so it is already showing when fetch(1) starts.
        showLoadingDialog()
        mViewModel.fetch(1)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared listener and setting the counter back to 0 means the manager keeps
        // no link to this destroyed screen, and the count starts fresh on the next visit.
        RechargeManager.listener = null
        RechargeManager.count.set(0)
    }

    override fun onResume() {
        super.onResume()
        // This runs every time the screen comes to the front, not only on first launch.
        FennoLin.current = null
    }

    companion object {
        const val INITIAL_POSITION = 0

        /** The view model as the payment-way listener (Java) reads it. */
        @JvmStatic
        fun `access$getMViewModel`(activity: RechargeActivity) = activity.mViewModel

        /** The payment-way strip's adapter, as its Java observer reads it. */
        @JvmStatic
        fun paymentMethodAdapter(activity: RechargeActivity) = activity.coinAdapter
    }

}
