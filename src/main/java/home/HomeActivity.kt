/*
 * init connects the pager's adapter to the bottom bar, picks the starting page, then subscribes to
 * the pop-window banners, pending links and the recall award event for the activity's lifetime.
 * onNewIntent repeats the page choice, so reopening the activity with a new currentItem switches
 * tabs without recreating it.
 */
package home

import activity.observer.BaseViewModel
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.discover.click.HomePagerAdapter
import app.kotlinx.coroutines.launchRequest
import app.library.request.BannerViewModel
import app.library.request.HttpRequestBlock
import app.menu.BindingGuideView
import app.web2app.provider.DeepLinkProvider
import app.web2app.provider.UrlHandler
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ui.binding.DualItemBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvidor.stories.R
import com.dalvidor.stories.common.base.BaseActivity
import homepage.column.FirstPanelModel

/**
 * The home screen: a pager of HomeFragment (0) and LibraryFragment (1) under the bottom
 * navigation; the extra currentItem picks the page.
 */
@Route(path = "/home/home")
class HomeActivity : BaseActivity<DualItemBinding, BaseViewModel>() {

    override fun setLayoutId(): Int {
        return R.layout.activity_home
    }

    override fun init() {
        mBinding.secondItemModel.adapter = HomePagerAdapter(this)
        mBinding.firstItemModel.pager = mBinding.secondItemModel
        showPage(intent)
        // The discover tab's pop window (activity/getPopWindow): its first item floats over the
        // home page, which shows it on the show_pop event.
        val popWindow = ViewModelProvider(this)[BannerViewModel::class.java]
        // Only the first banner is posted, and an empty list posts nothing.
        popWindow.banners.observe(this) { items ->
            items.firstOrNull()?.let { LiveEventBus.get<Any>("show_pop").post(it) }
        }
        popWindow.launchRequest(HttpRequestBlock(popWindow))
        // A link the app was opened with (the splash's intent, Adjust, a landing page) opens its
        // target through the cmd router once the home screen is up; it is used up then, so a later
        // home screen does not open it again.
        DeepLinkProvider.linkLiveData.observe(this) { link ->
            link ?: return@observe
            // Cleared before the link is handled. The null this sets comes back through this same
            // observer and the null check skips it.
            DeepLinkProvider.linkLiveData.value = null
            UrlHandler.handleUrl(this, link.first, link.second)
        }
        // observeSticky also delivers an event posted before this screen subscribed, so an award
        // posted earlier still shows here.
        LiveEventBus.get<Any>("email_recall_award").observeSticky(this) {
            findViewById<BindingGuideView>(R.id.recall_banner).showAward()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The tab is read from the new intent, because getIntent still returns the old one unless
        // setIntent is called.
        showPage(intent)
    }

    private fun showPage(intent: Intent) {
        // With no extra, the discover tab is shown.
        mBinding.firstItemModel.mSelectedItem = intent.getIntExtra("currentItem", FirstPanelModel.DISCOVER_TAB)
    }

    /** Hides the bottom navigation while show is true (the library's edit mode). */
    fun hideNavBar(show: Boolean) {
        mBinding.firstItemModel.visibility = if (show) View.GONE else View.VISIBLE
    }
}
