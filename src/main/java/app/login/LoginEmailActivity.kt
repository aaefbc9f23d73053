/*
 * Email login screen reached through the "/login/email" route. init lays out and themes the form,
 * attaches click listeners to its buttons and observers to the view model's user, loading and
 * error LiveData, and hooks both input fields to checkStatus. From then on, every edit re-runs
 * checkStatus, which alone decides whether the next button is enabled, how opaque it is, and
 * whether the email warning shows. comeFrom is assigned from the intent extras by the companion
 * injector class.
 */
package app.login

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvidor.stories.R
import com.dalvidor.stories.common.base.BaseActivity
import app.check.InputChecker
import app.common.util.EmailUtils
import app.entry.DismissDialogObserver
import app.entry.FinishActivityClickListener
import app.entry.LoginClickListener
import app.entry.LoginResultObserver
import app.entry.PasswordErrorObserver
import app.entry.SignUpClickListener
import app.entry.VerifyCodeClickListener
import app.image.loadBackground
import app.image.loadImage
import app.login.viewmodel.LoginHomeViewModel
import app.ui.binding.EditFormBinding4
import app.ui.listener.LayoutChangeListener
import app.utils.ActivityTracker
import app.utils.PageTracker
import app.utils.setClick

/**
 * 邮箱登录页面
 */
@Route(path = "/login/email")
class LoginEmailActivity : BaseActivity<EditFormBinding4, LoginHomeViewModel>() {

    /**
     * Must stay a public, non-private var so the injector can assign it directly; it remains ""
     * when no extra is supplied.
     */
    @JvmField
    @Autowired(name = "come_from")
    var comeFrom = ""

    override fun setLayoutId() = R.layout.edit_form4
    override fun initStatusBar() {
        with(PageTracker.with(this)) {
            statusBarColor(android.R.color.transparent)
            statusBarDarkFont(false, 0.2f)
            init()
        }
    }

    override fun init() {
        // The top margin adds notchHeight to 10dp so the back button clears the notch area.
        ActivityTracker.setMargins(binding.back, ActivityTracker.dp(15), notchHeight + ActivityTracker.dp(10), 0, 0)
        binding.back.loadImage("icon_page_back_white")
        binding.rootView.loadBackground("login_bg")
        binding.titleView.text = "Welcome to ${ActivityTracker.userName}!"
        binding.back.setClick(clickListener = FinishActivityClickListener(this))
        binding.createAccount.setClick(clickListener = SignUpClickListener(this))
        binding.forgetPassword.setClick(clickListener = VerifyCodeClickListener(this))
        binding.next.setClick(clickListener = LoginClickListener(this))
        // Both fields call checkStatus, so the button state follows every edit to either one.
        ActivityTracker.addTextChanged(binding.emailAddress) { checkStatus() }
        ActivityTracker.addTextChanged(binding.password) { checkStatus() }
        mViewModel.userLiveData.observe(this, LoginResultObserver(this))
        mViewModel.loadingLiveData.observe(this, PasswordErrorObserver(this))
        mViewModel.errorLiveData.observe(this, DismissDialogObserver(this))
        val contentView = binding.loadingView
        val nextView = binding.next
        // loadingView is accessed null-safely, so no layout listener is added when it is absent.
        contentView?.viewTreeObserver?.addOnGlobalLayoutListener(LayoutChangeListener(contentView, nextView))
    }

    /**
     * 邮箱格式正确且密码至少 6 位时才可点击下一步
     */
    fun checkStatus() {
        binding.next.isEnabled = InputChecker.isEmail(binding.emailAddress.text.toString().trim()) &&
            binding.password.text.toString().trim().length >= 6
        // A blank email hides the warning, so an empty field is never flagged as incorrect.
        if (binding.emailAddress.text.toString().trim().isBlank()) {
            ActivityTracker.setVisible(binding.emailIncorrect, false)
        } else {
            // The warning uses EmailUtils, while the enable test above uses InputChecker, so each
            // follows its own check.
            ActivityTracker.setVisible(binding.emailIncorrect, !EmailUtils.isEmail(binding.emailAddress.text.toString().trim()))
        }
        // Opacity mirrors the enabled state: 1.0 when enabled and 0.5 when disabled.
        if (binding.next.isEnabled) {
            binding.next.alpha = 1.0f
        } else {
            binding.next.alpha = 0.5f
        }
    }

    companion object{
        const val TYPE_DEFAULT = 0
        const val initialFlag = 0
    }
}
