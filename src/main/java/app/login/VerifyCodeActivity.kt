/*
 * Runs the reset-password verification screen: the back icon closes it, headerView gets the
 * send-code click handler, a watcher is attached to usernameInput, and an observer built with this
 * activity receives viewModel.message. checkStatus sets headerView's enabled state and dimming
 * from the entered address, and shows passwordInput only for non-blank entries that are not
 * addresses.
 */
package app.login

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvidor.stories.R
import com.dalvidor.stories.common.base.BaseActivity
import app.entry.CheckStatusMdAction
import app.entry.CloseActivityClickListener
import app.entry.EmailVerifyObserver
import app.entry.SendCodeClickListener
import app.common.databinding.setOnSingleClick
import app.ui.databinding.adapter.setBackgroundByName
import app.ui.databinding.adapter.setIconByName
import app.login.viewmodel.MessageViewModel
import app.ui.binding.FormBaseBinding
import app.utils.lang.text.TextHelper
import core.ext.addTextChanged
import core.ext.dp
import core.ext.setMargins
import core.ext.setVisible

@Route(path = "/login/resetPasswordVerify")
class VerifyCodeActivity : BaseActivity<FormBaseBinding, MessageViewModel>() {
    fun checkStatus() {
        //email 校验
        val emailText = TextHelper.toText(binding.usernameInput.text).trim()
        // headerView acts as the send control here: it is enabled only for a trimmed entry that
        // TextHelper.isEmail accepts.
        if (TextHelper.isEmail(emailText)) {
            binding.headerView.isEnabled = true
        } else {
            binding.headerView.isEnabled = false
        }
        val usernameText = TextHelper.toText(binding.usernameInput.text).trim()

        // A blank field hides passwordInput. Otherwise it shows for any entry that is not an
        // address, tested on the untrimmed text, unlike the trimmed test above.
        if (usernameText.isBlank()) {
            binding.passwordInput.setVisible(false)

        } else {
            binding.passwordInput.setVisible(!TextHelper.isEmail(TextHelper.toText(binding.usernameInput.text)))
        }


        // Must follow the enable assignment so the dimming matches it: 1 when enabled, 0.5 when
        // disabled.
        if (binding.headerView.isEnabled) {
            binding.headerView.alpha = 1f
        } else {
            binding.headerView.alpha = 0.5f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.registerView.setBackgroundByName("login_bg")
        binding.logoView.setIconByName("icon_page_back_white")
        binding.logoView.setMargins(dp(15), notchHeight + dp(10), 0, 0)


        binding.logoView.setOnSingleClick(
            CloseActivityClickListener(
                this@VerifyCodeActivity
            )
        )

        binding.headerView.setOnSingleClick(
            SendCodeClickListener(
                this@VerifyCodeActivity
            )
        )

        binding.usernameInput.addTextChanged(
            CheckStatusMdAction(
                this@VerifyCodeActivity
            )
        )


        // Registered after all views are wired, with this activity as the owner of the
        // subscription.
        viewModel.message.observe(
            this@VerifyCodeActivity,
            EmailVerifyObserver(
                this@VerifyCodeActivity
            )
        )

    }


    override fun setLayoutId(): Int {
        return R.layout.activity_form_verify_code
    }

    /** Read (and unused) by the page's listeners. */
    companion object {
        const val initialFlag = 0
    }
}
