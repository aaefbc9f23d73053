/*
 * Builds the settings screen: it sets arrow icons and labels, shows the summed size of the
 * GlideDisk cache folder, and gives each row a debounced click listener. Every listener is built
 * from this activity except the version row, which uses the shared ToggleClickListener.instance.
 * It also observes AppUpdateProvider.showUpdateDialog for this activity's lifecycle. test() reads
 * the shared job and exitInterval fields: it logs a counter and starts a one-second FennoLin whose
 * ticks log the count, or cancel exitInterval once job is active.
 */
package app.profile

import app.account.AppUpdateObserver
import app.account.AutoUnlockClickListener
import app.account.CloseAccountClickListener
import app.account.CloseClickListener
import app.account.DualLaunchClickListener
import app.account.LoginClickListener
import app.account.PrivacyPolicyClickListener
import app.account.ScopeLaunchClickListener
import app.account.TermsClickListener
import app.account.ToggleClickListener
import app.core.util.common.BaseBookAdapter
import app.core.util.common.Logger
import app.web2app.provider.AppUpdateProvider
import app.ui.binding.AbstractIconGridBinding
import app.feature.profile.image.loadImage
import app.feature.profile.settings.viewmodel.SettingViewModelHolder
import app.ui.binding.FennoLin
import app.util.databinding.setOnDebouncedClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvidor.stories.common.base.BaseActivity
import com.dalvidor.stories.R
import java.io.File
import java.util.concurrent.TimeUnit
import lifecycle.tracker.ActivityTracker
import task.core.ShowMessageAndLoadAction

@Route(path = "/profile/settings")
class SettingsActivity : BaseActivity<AbstractIconGridBinding, SettingViewModelHolder>() {
    /**
     * Exposed as a plain Java field. A null job counts as inactive in both checks in test().
     */
    @JvmField
    var job: ShowMessageAndLoadAction? = null
    /**
     * Keeps the FennoLin started by test() so that its own tick callback can cancel it. It stays
     * null until test() runs.
     */
    var exitInterval: FennoLin? = null

    override fun init() {
        loadImage(mBinding.close, "icon_page_back_white")
        loadImage(mBinding.autoUnLockArrow, "profile_arrow")
        loadImage(mBinding.verifyEmailArrow, "profile_arrow")
        loadImage(mBinding.teamServiceArrow, "profile_arrow")
        loadImage(mBinding.privacyPolicyArrow, "profile_arrow")
        loadImage(mBinding.versionUpgradeArrow, "profile_arrow")
        loadImage(mBinding.closeAccountArrow, "profile_arrow")
        // The version text comes from the settings_version format string with a fixed value.
        mBinding.thirdLabel.text = getString(R.string.settings_version, "1.1.1")
        // Total size of the files in Glide's disk cache directory
        var totalSize = 0L
        val dir = File(ActivityTracker.getApp().cacheDir.path + "/GlideDisk")
        if (dir.exists() && dir.isDirectory) {
            // listFiles returns null if the path cannot be listed, and the fallback then leaves
            // totalSize at 0. Only direct children are counted, and a subdirectory's length() does
            // not include its contents.
            for (file in dir.listFiles() ?: emptyArray()) {
                totalSize += file.length()
            }
        }
        // The byte total, which is 0 for a missing or empty folder, is formatted with 2 as the
        // second argument.
        mBinding.firstLabel.text = BaseBookAdapter.formatSize(totalSize, 2)
        mBinding.close.setOnDebouncedClick(listener = CloseClickListener(this))
        mBinding.privacyPolicy.setOnDebouncedClick(listener = PrivacyPolicyClickListener(this))
        mBinding.teamService.setOnDebouncedClick(listener = TermsClickListener(this))
        mBinding.autoUnlockContainer.setOnDebouncedClick(listener = AutoUnlockClickListener(this))
        // The version row reuses one shared listener instance instead of building one from this
        // activity.
        mBinding.versionUpgrade.setOnDebouncedClick(listener = ToggleClickListener.instance)
        mBinding.closeAccount.setOnDebouncedClick(listener = CloseAccountClickListener(this))
        mBinding.clearCache.setOnDebouncedClick(listener = ScopeLaunchClickListener(this))
        mBinding.verifyEmailAddress.setOnDebouncedClick(listener = LoginClickListener(this))
        mBinding.test.setOnDebouncedClick(listener = DualLaunchClickListener(this))
        // Registered with this activity as owner, so the observer's lifetime follows the screen.
        AppUpdateProvider.showUpdateDialog.observe(
            this,
            AppUpdateObserver(this),
        )
    }

    override fun setLayoutId(): Int = R.layout.settings_activity

    fun test() {
        for (i in 0 until 10000) {
            // `!= true` holds both when job is null and when it is inactive, so with no job all
            // 10000 iterations log, from "repeat--->0" up to "repeat--->9999".
            if (job?.isActive != true) {
                Logger.log("repeat--->$i")
            }
        }
        val repeatCountDownInterval = FennoLin(1L, TimeUnit.SECONDS)
        repeatCountDownInterval.subscribe { count ->
            if (job?.isActive == true) {
                // Before the assignment below runs, exitInterval is null or an older interval, so
                // the safe call skips or cancels that one instead.
                exitInterval?.cancel()
            } else {
                Logger.log("Interval--->$count")
            }
        }
        repeatCountDownInterval.start()
        // Stored only after start(), so the tick callback can reach this interval through
        // exitInterval.
        exitInterval = repeatCountDownInterval
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
