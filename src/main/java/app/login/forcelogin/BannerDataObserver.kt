/*
 * Shows a dialog that lists coin packages in a two-column grid and, when needed, payment ways in a
 * horizontal row. Its arguments supply the payment ways and two boolean flags. setupViews attaches
 * the two lazily built adapters, routes view-model and event-bus signals to observer classes that
 * receive this dialog, and sets the view model's payment way from how many ways were passed. Only
 * then does it ask the view model to load packages and page 0. The dismissEvent is also exposed
 * under several alias properties.
 */
package app.login.forcelogin

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvidor.stories.common.billing.GooglePayManager
import activity.observer.BaseBindingDialog
import app.dialog.observers.guarded.SingleLiveEvent as FennoLin
import app.book.background.BookBackgroundManager
import app.help.databinding.CacheAdapter
import app.image.getColor
import app.image.loadImage
import app.payment.ui.CoinPackageAdapter
import app.payment.ui.PaymentMethodAdapter
import app.profile.provider.UserInfoProvider
import app.settings.viewmodel.AccountViewModel
import app.ui.binding.RecyclerBaseBinding
import app.common.ext.setupRecyclerView as setupGrid
import app.model.NamedRatio
import common.ext.dp
import app.common.ext.setDebouncedClick as trackClick

/**
 * The constructor lambda inflates RecyclerBaseBinding, passing the attach-to-parent flag through
 * unchanged.
 */
class QuickPayDialog : BaseBindingDialog<RecyclerBaseBinding, AccountViewModel>({ layoutInflater, viewGroup, z -> RecyclerBaseBinding.inflate(layoutInflater, viewGroup, z) }) {

    val dismissEvent = FennoLin<Unit>()

    // It is built on first access. Its click listener holds both this dialog and the adapter
    // itself.
    val coinAdapter by lazy {
        CoinPackageAdapter().apply {
            listener = StoreItemClickListener(this@QuickPayDialog, this)
        }
    }

    val paymentAdapter by lazy {
         PaymentMethodAdapter(true).apply {
            listener = PaymentWayClickListener(this@QuickPayDialog, this)
        }
    }

    // If there are no arguments or no list under this key, the result is an empty list, which
    // takes the zero-ways branch in setupViews.
    val paymentWays by lazy { arguments?.getParcelableArrayList<NamedRatio>("paymentWayData") ?: arrayListOf() }
    val isReadActivity by lazy { arguments?.getBoolean("isReadActivity", false) ?: false }
    val immersionBar by lazy { arguments?.getBoolean("immersionBar", false) ?: false }

    // Names the other files use: the coin adapter's lazy holder, the shown payment ways, the
    // view model whose payment way picks the purchase flow, and the signals that close the dialog.
    @JvmField val adapterLiveData = lazy { coinAdapter }
    val paymentWayName get() = paymentWays
    val productType get() = viewModel
    @JvmField val payLiveData = dismissEvent
    // This returns the same event object as dismissEvent and payLiveData, so all three names share
    // one stream.
    val loadingLiveData get() = dismissEvent
    val messageBuilder get() = dismissEvent

    override fun isStatusBarHidden(): Boolean {
        return immersionBar
    }

    companion object {
        /**
         * This exposes the companion object itself as a static field.
         */
        @JvmField val companion = this
    }

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        GooglePayManager.initGPConfig(this)

        binding.mAvatarView.loadImage("ic_read_reward_arrow")

        binding.mBackIcon.loadImage("quick_top_up_close")

        // A tap anywhere on the root view, as well as on the back icon, closes the dialog.
        binding.root.trackClick { dismiss() }
        binding.mBackIcon.trackClick { dismiss() }
        binding.mListView.setupGrid(2, coinAdapter, 0F, showDivider = false)
        binding.mListView.setHasFixedSize(true)
        // The dialog is dismissed first, then ARouter opens the recharge route with the dialog's
        // context.
        binding.mFooterLayout.trackClick{
            dismiss()
            ARouter.getInstance().build("/profile/recharge").navigation(requireContext())
        }

        binding.mSecondaryList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = paymentAdapter
            val createDp = dp(7F)
            // The built decoration is bound to mSecondaryList. It uses a 7dp radius, with shadow
            // and stroke turned off.
            CacheAdapter.create(requireContext()).apply {
                color = 2131034910.getColor()
                setRadius(createDp, 0)
                isShadow = false
                isStroke = false
            }.build().also { it.bind(this) }
        }

        // The observers are attached before the loads at the end of this method start.
        viewModel.loading.observe(this, PaymentWayObserver(this))

        dismissEvent.observe(this, DialogDismissObserver(this))

        LiveEventBus.get<Any>("bikini_bottom_success").observe(this, QuickPayResultObserver(this))
        viewModel.initResult.observe(this,PaymentListRefreshObserver(this))
         // 支付方式
        when (paymentWays.size) {
            // One way: the header stays hidden and that way is used. Zero ways: the fixed name
            // "Primeval" is used. Two or more: the header is shown and the first way starts
            // selected, for example "A" out of ["A", "B"].
            1 -> {
                binding.mHeaderLayout.visibility = View.GONE
                viewModel.paymentWay = paymentWays[0].name
            }
            0 -> {
                binding.mHeaderLayout.visibility = View.GONE
                viewModel.paymentWay = "Primeval"
            }
            else -> {
                binding.mHeaderLayout.visibility = View.VISIBLE
                viewModel.paymentWay = paymentWays[0].name
            }
        }

        paymentAdapter.setData(paymentWays)

        // The view model's own packageList is passed back into it, after paymentWay has been set
        // above.
        viewModel.loadPackages(viewModel.packageList)
        // If there is no account info, mEmptyText keeps whatever text it already had.
        UserInfoProvider.accountInfo?.let { item ->
            val s1 = item.coin.toString()
            val s2 = item.bonus.toString()
            // Both branches build the same text, for example "You have 120 Coins, 30 Bonus".
            val rewardStyle = if (BookBackgroundManager.isUseBonusState()) "You have $s1 Coins, $s2 Bonus" else "You have $s1 Coins, $s2 Bonus"
            binding.mEmptyText.text = rewardStyle
        }

        viewModel.loadPage(0)
    }
}

/** The Kotlin callers' name for the quick-pay dialog. */
typealias BannerDataObserver = QuickPayDialog
