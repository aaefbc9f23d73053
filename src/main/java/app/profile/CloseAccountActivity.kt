/*
 * Sets up the account-closing screen: it pads the title bar below the notch, loads the close,
 * arrow and three numbered step icons by name, and fills the subtitle and footer with the app
 * name. It hands the close and submit taps to listener objects built around this activity. Last,
 * it asks the view model to query the account and passes a callback that wraps a binder tied to
 * this activity.
 */
package app.profile

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvidor.stories.common.base.BaseActivity
import me.jessyan.autosize.R
import listeners.BalanceSummaryBinder
import listeners.CloseClickListener
import listeners.SubmitClickListener
import app.common.ext.queryAccount
import app.common.ext.setDebouncedClick
import app.feature.profile.databinding.CloseAccountBinding
import app.feature.profile.image.loadIcon
import app.feature.profile.ui.viewmodel.CloseAccountViewModel
import app.feature.profile.ui.viewmodel.SuccessCallback
import util.common.onSingleClick
import util.common.paddingTop

@Route(path = "/profile/closeAccount")
class CloseAccountActivity : BaseActivity<CloseAccountBinding, CloseAccountViewModel>() {
    override fun setLayoutId(): Int {
        return R.layout.activity_close_account
    }

    override fun init() {
        // Only the top gets padding, equal to notchHeight, so the title row clears the cutout
        // while the other sides stay at zero.
        mBinding.titleContainer.paddingTop(0, notchHeight, 0, 0)
        mBinding.blackArrow.loadIcon("black_arrow")
        mBinding.close.loadIcon("icon_page_back_white")
        mBinding.ivDeleteAccountDetails1.loadIcon("number_1_icon")
        mBinding.ivDeleteAccountDetails2.loadIcon("number_2_icon")
        mBinding.ivDeleteAccountDetails3.loadIcon("number_3_icon")

        mBinding.close.setDebouncedClick(listener = CloseClickListener(this))

        mBinding.btnSubmit.onSingleClick(listener = SubmitClickListener(this))

        // The app name is passed as the format argument, so both texts follow the app's own name
        // resource.
        mBinding.subtitleText.text = getString(R.string.msg_delete_account_sub, getString(R.string.app_name))
        mBinding.footerText.text = getString(R.string.msg_btip, getString(R.string.app_name))
        // This runs after the static views are set up, so the binder finds them ready when the
        // callback passes it the query result.
        mViewModel.queryAccount(SuccessCallback(BalanceSummaryBinder(this)))
    }


    companion object {
        const val INITIAL_POSITION = 0
    }
}
