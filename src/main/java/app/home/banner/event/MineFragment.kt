/*
 * Builds a screen from a data-binding layout whose images are loaded by resource name, fed by two
 * view models and two account-info LiveData sources. initView loads the images, wires the banner
 * adapter and its listeners, and attaches debounced click handlers; initListener subscribes
 * observers that receive this fragment. loadData starts a request on the fragment's own view
 * model, while each onResume refreshes account info and starts a request on the activity-scoped
 * share view model.
 */
package app.home.banner.event

import android.annotation.SuppressLint

import androidx.fragment.app.activityViewModels

import app.kotlinx.coroutines.launchRequest as launch
import app.common.ext.setDebouncedClick as setClick
import app.common.ext.setClicks
import app.discover.click.ImageBannerAdapter
import app.home.core.databinding.FragmentBannerBinding
import app.home.core.feature.viewmodel.BookReadViewModel3
import app.home.core.feature.viewmodel.ChapterLoadLaunchBlock
import app.home.core.feature.viewmodel.LaunchBlock
import app.library.request.MessageShareViewModel
import app.image.setBackgroundFromPath as loadBackground
import app.image.loadIcon
import app.profile.provider.UserInfoProvider
import push.PushMessageHolder

class MineFragment : AutoUnlockSuspend<FragmentBannerBinding, BookReadViewModel3>() {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun getLayoutId(): Int = 2131493025

    /**
     * Lazy because requireContext() throws while the fragment is detached; the adapter is first
     * built in initView, when a context exists.
     */
    val bannerAdapter by lazy { ImageBannerAdapter(requireContext()) }

    /**
     * Scoped to the host activity, so other fragments in that activity see the same instance and
     * its data outlives this fragment's view.
     */
    val shareViewModel by activityViewModels<MessageShareViewModel>()


    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so returning to the screen refreshes it again.
        UserInfoProvider.updateAccountInfo(null)
        val viewModel = shareViewModel
        viewModel.launch(ChapterLoadLaunchBlock(viewModel))
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        // Using the fragment as lifecycle owner means updates arrive only while it is at least
        // started, and the observers are removed when it is destroyed.
        mViewModel.bannerLiveData.observe(this, BannerDataObserver(this))
        shareViewModel.liveData.observe(this, BindingAdapters(this))

        PushMessageHolder.accountInfoLiveData.observe(this, LambdaBase(this))

        UserInfoProvider.accountInfoLiveData.observe(this, UserInfoObserver(this))
    }

    override fun initView() {
        mBinding.topBg.loadBackground("profile_top_bg")

        // The builder calls chain because each setter returns the banner.
        mBinding.banner.setAdapter(bannerAdapter)
            .setIndicator(mBinding.ldView, false)
            .setOnBannerListener(BannerClickListener(this))

        mBinding.banner.addOnPageChangeListener(PageSelectListener(this))
        mBinding.ivBack.loadIcon("icon_page_back_white")
        mBinding.editIcon.loadIcon("edit_icon")
        mBinding.passcardIcon.loadIcon("icon_profile_passcard")
        mBinding.inboxIv.loadIcon("inbox_icon")
        mBinding.onlineServerIcon.loadIcon("online_server_icon")
        mBinding.onlineServerArrow.loadIcon("profile_arrow")
        mBinding.feedbackIcon.loadIcon("icon_profile_feedback")
        mBinding.feedbackArrow.loadIcon("profile_arrow")
        mBinding.followUsIcon.loadIcon("icon_profile_follow")
        mBinding.followUsArrow.loadIcon("profile_arrow")
        mBinding.contactUsIcon.loadIcon("icon_propfile_contact_us")
        mBinding.contactUsArrow.loadIcon("profile_arrow")
        mBinding.settingIcon.loadIcon("icon_profile_setting")
        mBinding.settingArrow.loadIcon("profile_arrow")

        mBinding.ivBack.setClick(listener = CloseClickListener(this))
        // All five views share one listener instance, so a tap on any of them takes the same path.
        listOf(mBinding.header, mBinding.tvUserName, mBinding.tvUserId, mBinding.edit, mBinding.login)
            .setClicks(listener = ProfileClickListener(this))

        mBinding.inboxLayout.setClick(listener = InboxClickListener(this))
        mBinding.passcardLayout.setClick(listener = PassCardClickListener(this))

        // Unlike its neighbours, this handler is a shared singleton that is given no reference to
        // this fragment.
        mBinding.onlineService.setClick(listener = AdjustEventType.INSTANCE)
        mBinding.setting.setClick(listener = AnalyticsTracker(this))
        mBinding.feedback.setClick(listener = FeedbackClickListener(this))
        mBinding.followUsLayout.setClick(listener = FollowUsClickListener(this))
        mBinding.contactUs.setClick(listener = ContactUsClickListener(this))
    }

    override fun loadData() {
        // The block receives the same view model it is launched on.
        val viewModel = mViewModel
        viewModel.launch(LaunchBlock(viewModel))
    }
}
