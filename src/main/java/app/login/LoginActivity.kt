/*
 * Runs the account-creation form at the route path below: it styles the back icon and page
 * background, wires click handlers for the back icon, registerView and the submit button, and
 * attaches one text watcher to each of the three inputs. Every handler and watcher is given this
 * activity. checkStatus recomputes the submit button and both hint views from the current text
 * alone, keeping no state of its own, so it can run after any edit.
 */
package app.login

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvidor.stories.R
import com.dalvidor.stories.common.base.BaseActivity
import app.entry.ActivityFinishClickListener
import app.entry.CheckSecondStatusTask
import app.entry.CheckStatusMcAction
import app.entry.CheckStatusTask
import app.entry.LoginClickListener2
import app.entry.LoginClickListener3
import app.common.databinding.setOnSingleClick
import app.ui.databinding.adapter.setBackgroundByName
import app.ui.databinding.adapter.setIconByName
import app.login.viewmodel.BaseConfigContinuationImpl
import app.ui.binding.LoginFormBinding
import app.utils.lang.text.TextHelper
import core.ext.addTextChanged
import core.ext.dp
import core.ext.setMargins
import core.ext.setVisible

@Route(path = "/login/createAccount")
class LoginActivity : BaseActivity<LoginFormBinding, BaseConfigContinuationImpl>() {

    /**
     * Filled from the routing extra named come_from; stays an empty string when the caller passes
     * none.
     */
    @Autowired(name = "come_from")
    @JvmField
    var comeFrom: String = ""
    fun checkStatus() {
        // Enabled only when passwordInput holds an address that TextHelper.isEmail accepts, and
        // both codeInput and usernameInput have at least six characters after trimming; for
        // example, five characters plus a trailing space counts as five and keeps the button
        // disabled.
        binding.loginButton.isEnabled =
            (TextHelper.isEmail(TextHelper.toText(binding.passwordInput.text).trim()) && TextHelper.toText(binding.codeInput.text).trim().length >= 6) && (TextHelper.toText(
                binding.usernameInput.text
            ).trim().length >= 6)

        //email 校验
        val emailText = TextHelper.toText(binding.passwordInput.text).trim()
        // headerView is shown whenever the address is not accepted and hidden once it is.
        if (TextHelper.isEmail(emailText)) {
            binding.headerView.setVisible(false)
        } else {
            binding.headerView.setVisible(true)
        }

        // The mismatch hint only shows once both passwords are filled in
        if ((TextHelper.toText(binding.codeInput.text).trim().isNotBlank()) && (TextHelper.toText(binding.usernameInput.text).trim().isNotBlank())) {
            // This equality uses the untrimmed text, so "secret1" and "secret1 " count as a
            // mismatch even though both passed the trimmed blank check above.
            if (TextHelper.toText(binding.codeInput.text) == (TextHelper.toText(binding.usernameInput.text))) {
                binding.forgotView.setVisible(false)
            } else {
                binding.forgotView.setVisible(true)
            }
        } else {
            binding.forgotView.setVisible(false)
        }
        // Must follow the enable assignment so the alpha matches it: 1 when enabled, 0.5 when
        // disabled.
        if (binding.loginButton.isEnabled) {
            binding.loginButton.alpha = 1f
        } else {
            binding.loginButton.alpha = 0.5f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Places the back icon below the notch: left margin 15 dp, top margin notchHeight plus 10
        // dp.
        binding.logoView.setMargins(dp(15), notchHeight + dp(10), 0, 0)


        binding.logoView.setIconByName("icon_page_back_white")
        binding.formLayout.setBackgroundByName("login_bg")

        binding.logoView.setOnSingleClick(
            ActivityFinishClickListener(
                this@LoginActivity
            )
        )

        binding.registerView.setOnSingleClick(
            LoginClickListener2(
                this@LoginActivity
            )
        )

        binding.loginButton.setOnSingleClick(
            LoginClickListener3(
                this@LoginActivity
            )
        )
        binding.passwordInput.addTextChanged(
            CheckStatusTask(
                this@LoginActivity
            )
        )
        binding.codeInput.addTextChanged(
            CheckSecondStatusTask(
                this@LoginActivity
            )
        )
        binding.usernameInput.addTextChanged(
            CheckStatusMcAction(
                this@LoginActivity
            )
        )
    }


    override fun setLayoutId(): Int {
        return R.layout.activity_create_account
    }

    /** Read (and unused) by the page's listeners. */
    companion object {
        const val initialFlag = 0
    }
}
