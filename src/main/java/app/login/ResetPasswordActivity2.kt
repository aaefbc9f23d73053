/*
 * Reset-password form at route "/login/resetPassword". It shows the email it was given and watches
 * the code field and both password fields. After every edit it re-checks whether the next button
 * may be enabled. Taps on next go to PasswordLoginClickListener, and HomeObserver handles the
 * results published on userLiveData.
 */
package app.login

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvidor.stories.R
import com.dalvidor.stories.common.base.BaseActivity

import app.entry.DialogCloseClickListener
import app.entry.HomeObserver
import app.entry.PasswordLoginClickListener

import app.image.setBackgroundByName
import app.image.setImageByName

import app.login.viewmodel.UserLiveDataState

import app.text.textOf

import app.ui.binding.EditFormLayoutBinding

import app.util.databinding.setThrottledClick

import common.ext.addWatcher
import common.ext.dp
import common.ext.setMargins

@Route(path = "/login/resetPassword")
class ResetPasswordActivity2 : BaseActivity<EditFormLayoutBinding, UserLiveDataState>() {
    @JvmField
    @Autowired(name = "email")
    var mEmail : String = ""

    override fun setLayoutId(): Int {
        return R.layout.form_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.rootView.setBackgroundByName("login_bg")

        mBinding.back.setImageByName("icon_page_back_white")
        mBinding.back.setMargins(
            start = 15.dp,
            top = 10.dp + notchHeight
        )

        // Shows the routed email as is; it is empty if the email was never supplied.
        mBinding.labelView.text = mEmail

        // checkStatus only runs after an edit to one of these three fields, so before any typing
        // the button keeps the state the layout gives it.
        mBinding.confirmPassword.addWatcher { checkStatus() }
        mBinding.setPassword.addWatcher { checkStatus() }
        mBinding.verifyCode.addWatcher { checkStatus() }

        mBinding.next.setThrottledClick(listener = PasswordLoginClickListener(this))
        mBinding.back.setThrottledClick(listener = DialogCloseClickListener(this))
        viewModel.userLiveData.observe(this, HomeObserver(this))

    }

    // 验证码不为空且两个密码都至少6位时才启用下一步按钮
    fun checkStatus() {
        // Whitespace alone counts as an empty code. For example, code "1234" with passwords
        // "abc123" and "abcdef" enables the button, but a five-character password such as "abc12"
        // disables it.
        mBinding.next.isEnabled = !textOf(mBinding.verifyCode.text).isBlank()
                && textOf(mBinding.setPassword.text).length >= 6
                && textOf(mBinding.confirmPassword.text).length >= 6
        // Alpha mirrors the enabled state, so a disabled button is drawn at half opacity.
        if (mBinding.next.isEnabled) {
            mBinding.next.alpha = 1.0f
        } else {
            mBinding.next.alpha = 0.5f
        }
    }

    /** Read (and unused) by the page's listeners. */
    companion object {
        const val initialFlag = 0
    }
}
