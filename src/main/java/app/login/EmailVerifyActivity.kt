/*
 * Email verification page reached at route "/login/emailVerify" that carries an "email" value.
 * onCreate styles the page, puts the email into the subtitle, attaches throttled click listeners
 * and observes the view model's loading state, then starts a 120-second countdown. While the
 * countdown runs, the resend button stays disabled and shows the seconds left. When it ends, the
 * button is enabled again. onDestroy cancels the timer.
 */
package app.login

import android.os.Bundle
import android.os.CountDownTimer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvidor.stories.R
import com.dalvidor.stories.common.base.BaseActivity

import app.entry.CloseClickListener
import app.entry.LoadingObserver
import app.entry.ResendEmailClickListener
import app.entry.ResetPasswordClickListener2
import app.entry.SendEmailCodeClickListener

import app.image.setBackgroundByName
import app.image.setImageByName

import app.login.viewmodel.BooleanLiveDataState

import app.ui.binding.ItemBaseBinding

import app.util.databinding.setThrottledClick

import common.ext.dp
import common.ext.setMargins

@Route(path = "/login/emailVerify")
class EmailVerifyActivity : BaseActivity<ItemBaseBinding, BooleanLiveDataState>() {

    // 定义一个CountDownTimer变量
    @JvmField
    var countDownTimer: CountDownTimer? = null

    /**
     * Defaults to an empty string until the route's "email" value is injected.
     */
    @JvmField
    @Autowired(name = "email")
    var mEmail : String = ""

    override fun setLayoutId(): Int {
        return R.layout.verify_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.rootView.setBackgroundByName("login_bg")
        mBinding.back.setImageByName("icon_page_back_white")
        // The top offset is 10 dp plus notchHeight, so the back button moves down by however much
        // notchHeight holds.
        mBinding.back.setMargins(
            start = 15.dp,
            top = 10.dp + notchHeight
        )

        // mEmail is passed as the format argument of the subtitle string, so an empty email leaves
        // that slot blank.
        mBinding.mSubtitleView.text = getString(R.string.account_change_reset_password_subtitle, mEmail)

        mBinding.back.setThrottledClick(listener = CloseClickListener(this))
        mBinding.openMail.setThrottledClick(listener = ResendEmailClickListener(this))
        mBinding.resend.setThrottledClick (listener = SendEmailCodeClickListener(this))
        mBinding.next.setThrottledClick(listener = ResetPasswordClickListener2(this))

        // Because this activity is the lifecycle owner, LiveData stops delivering to the observer
        // once the page is destroyed.
        viewModel.loading.observe(this, LoadingObserver(this))

        // 开始倒计时
        startCountdown()

    }

    override fun onDestroy() {
        super.onDestroy()

        // 取消倒计时器
        countDownTimer?.cancel()
        // Clearing the reference makes any later safe call on countDownTimer do nothing.
        countDownTimer = null
    }


    // 开始倒计时的方法
    fun startCountdown() {
        // 禁用按钮
        mBinding.resend.isEnabled = false

        // 如果已经在倒计时中，则取消之前的倒计时
        countDownTimer?.cancel()

        // The timer runs for 120000 ms and ticks every 1000 ms.
        countDownTimer = object : CountDownTimer(120000,
            1000) {
            override fun onTick(millisUntilFinished: Long) {
                // This re-disables the button on every tick, even if something enabled it in the
                // meantime.
                mBinding.resend.isEnabled = false
                // Integer division truncates the remaining time, so 119500 ms is shown as 119.
                mBinding.resend.text = getString(R.string.account_change_phone_resend, millisUntilFinished / 1000)
            }

            override fun onFinish() {
                mBinding.resend.isEnabled = true
                mBinding.resend.text = getString(R.string.account_change_resend)
            }
        }.start()
    }

    /** Read (and unused) by the page's listeners. */
    companion object {
        const val initialFlag = 0
        const val initialValue = 0
    }
}
