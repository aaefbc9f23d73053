/*
 * An Activity at the router path "/login/login" shows an email and password form, Facebook and
 * Google sign-in buttons, a skip or back button, and a line with terms and privacy links. onCreate
 * hands each click to a listener object that receives the activity. It also subscribes to the view
 * model's events, result, initResult and loading streams. onActivityResult passes a Google id
 * token to the view model, then forwards every result to the Facebook callback manager.
 * checkStatus gates the next button on the field contents, and onStart uses facebookLoginPending
 * to close a FacebookActivity that is still running.
 */
package app.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.web2app.provider.LoginGate
import app.datastore.utils.DataStoreDebug
import app.datastore.utils.ViewLayoutListener
import app.entry.BackClickListener
import app.entry.CreateAccountClickListener
import app.entry.FacebookLoginClickListener
import app.entry.GoogleSignInClickListener
import app.entry.HomeNavigationObserver
import app.entry.HomeNavigationObserver2
import app.entry.LoadingDismissObserver
import app.entry.LoginBackgroundMaskRunnable
import app.entry.PrivacyPolicyClickListener
import app.entry.ResetPasswordClickListener
import app.entry.ResetPasswordResultObserver
import app.entry.ResetPasswordSubmitClickListener
import app.entry.TermsOfServiceClickListener
import app.entry.ViewModelRequestClickListener
import app.ktx.onClick
import app.login.viewmodel.ResetPasswordViewModel
import app.ui.binding.EditFormBinding2
import app.ui.res.colorOf
import app.ui.res.loadBackground
import app.ui.res.loadIcon
import app.util.click
import app.util.isEmail
import app.util.textOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.facebook.CallbackManager
import com.facebook.FacebookActivity
import com.facebook.internal.CallbackManagerImpl
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.dalvidor.stories.common.base.BaseActivity
import common.ext.addTextWatcher
import common.ext.finishActivity
import common.ext.isActivityRunning
import common.ext.visible
import app.model.RemoteConfig

@Route(path = "/login/login")
class ResetPasswordActivity: BaseActivity<EditFormBinding2, ResetPasswordViewModel>() {

    // Facebook
    @JvmField
    val callbackManager: CallbackManager = CallbackManagerImpl()
    /**
     * When this is true, the next onStart closes any running FacebookActivity; onStart resets it
     * to false in a finally block, so it counts for one onStart only.
     */
    @JvmField
    var facebookLoginPending = false

    companion object {
        /**
         * Request code that onActivityResult matches to treat a result as a Google sign-in.
         */
        const val GOOGLE_LOGIN = 1
    }

    // 跳转 跳转过来的页面
    @Autowired(name = "come_from")
    @JvmField
    var comeFrom: String = ""

    override fun setLayoutId() = 2131492903

    override fun isImmersive() = true

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        DataStoreDebug.log("=== ned ===", "result - ${requestCode} - $resultCode")
        // Only RESULT_OK results are checked for Google sign-in, but the Facebook callback manager
        // below gets every result whatever its code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode){
                GOOGLE_LOGIN -> {
                    try {
                        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                        DataStoreDebug.log("=== ned ===", "task - $task")
                        // getResult throws ApiException when sign-in failed; the catch below only
                        // logs it, so the user sees no message.
                        val account = task.getResult(ApiException::class.java)
                        // also runs even when account is null; the token is then null, and the
                        // emptiness check skips the request.
                        account?.idToken.also {
                            DataStoreDebug.log("=== ned ===", "accessToken - ${if (it.isNullOrEmpty()) "empty" else "received"}")
                            if(!it.isNullOrEmpty()) {
                                mViewModel.resetPassword(it, 4)
                            }
                        }
                    } catch (e: Exception) {
                        DataStoreDebug.log("=== ned ===", "Exception - ${e.message}")
                    }

                }
            }
        }

        // facebook
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // oldConfig's config is preferred, and getConfig is the fallback; only when both give null
        // is an init request sent.
        val config = LoginGate.oldConfig?.config
            ?: LoginGate.getConfig()
        // 没有配置时发起初始化请求
        if (config == null) {
            // The answer to this request arrives on initResult, which is observed further down.
            mViewModel.initRequest()
        }
        /*
            Content
         */
        mBinding.skip.visible(comeFrom == "/splash/splash")
        // Exactly one of skip and back is shown: skip only when come_from equals the splash route,
        // and back otherwise, including when come_from is empty.
        mBinding.back.visible(comeFrom != "/splash/splash")

        // 背景
        mBinding.background.loadBackground("login_home_bg")
        // btn
        mBinding.facebookIcon.loadIcon("icon_login_facebook")
        mBinding.googleIcon.loadIcon("icon_login_google")
        mBinding.back.loadIcon("icon_page_back")

        val loadingView = mBinding.loadingView
        val next = mBinding.next
        // loadingView may be null; the safe calls then leave no layout listener in place.
        loadingView?.viewTreeObserver?.addOnGlobalLayoutListener(ViewLayoutListener(loadingView, next))

        mBinding.skip.click {
            // A guest login, then home when the page was opened by the splash.
            ViewModelRequestClickListener(this)(it)
        }

        mBinding.back.onClick {
            BackClickListener(this).onClick(it)
        }

        mBinding.facebookLogin.onClick { // facebook
            FacebookLoginClickListener(this).onClick(it)
        }
        mBinding.googleLogin.onClick { // google
            GoogleSignInClickListener(this).onClick(it)
        }
        mBinding.createAccount.onClick {
            CreateAccountClickListener(this).onClick(it)
        }
        mBinding.forgetPassword.onClick {
            ResetPasswordClickListener(this).onClick(it)

        }
        mBinding.next.onClick {
            // Email is checked before password, so with both fields empty only the email message
            // appears.
            if (mBinding.emailAddress.text.isNullOrEmpty()) {
                mViewModel.showToast("email is not null")
            } else if(mBinding.password.text.isNullOrEmpty()) {
                mViewModel.showToast("password is not null")
            } else {
                // The email is checked, then email and password, trimmed, go to the email login.
                ResetPasswordSubmitClickListener(this).onClick(it)
            }


        }
        // A transparent highlight keeps a tap on the links below from leaving a coloured
        // background.
        mBinding.textView4.highlightColor = Color.TRANSPARENT//修改高亮背景色
        mBinding.textView4.setHintTextColor(Color.TRANSPARENT)//修改 hint 的字体颜色
        // Each setClickSpan applies to the text appended just before it, with the given colour and
        // an underline. The trailing zero-width space keeps the clickable span off the end of the
        // text, so a tap past the end of the line does not open the privacy policy.
        SpanUtils.with(mBinding.textView4)
            .append("If you continue, you have to agree to our\n")
            .append("Terms of Service")
            .setClickSpan(colorOf(2131034880), true, View.OnClickListener {
                TermsOfServiceClickListener(this).onClick(it)
            })
            .append(" and ")
            .append("Privacy Policy")
            .setClickSpan(colorOf(2131034880), true, View.OnClickListener {
                PrivacyPolicyClickListener(this).onClick(it)
            })
            .append("\u200B")
            .create()

        // Every edit to either field runs checkStatus again, so the button's state follows the
        // input.
        mBinding.emailAddress.addTextWatcher {
            checkStatus()
        }

        mBinding.password.addTextWatcher {
            checkStatus()
        }

        // Posted so that checkStatus also runs once after the views are laid out, which covers
        // text already in the fields before any edit.
        mBinding.imageView5.post {
            checkStatus()
        }
        // The card's blurred background, once the mask has its size.
        mBinding.ivMask.post(LoginBackgroundMaskRunnable(this))

        /*
            Observe
         */
        // 监控处理数据
        mViewModel.events.observe(this, Observer {
            // The events stream has two observers; this one only logs each event.
            DataStoreDebug.log("===== Event =====", "$it")
        })

        // Another refusal of the email login: its message is shown, the loading ends.
        mViewModel.events.observe(this, ResetPasswordResultObserver(this))
        // A Facebook or Google sign-in, and an email login, go where come_from says.
        mViewModel.result.observe(this, HomeNavigationObserver2(this))
        mViewModel.initResult.observe(this, HomeNavigationObserver(this))
        // A wrong password (1001001): the loading ends with the page's own message.
        mViewModel.loading.observe(this, LoadingDismissObserver(this))
    }

    override fun onStart() {
        super.onStart()
        try {
            // An exception from the check or the finish is printed and not thrown on, and the flag
            // is still cleared.
            if (facebookLoginPending &&
                isActivityRunning(FacebookActivity::class.java)) {
                        finishActivity(FacebookActivity::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            facebookLoginPending = false
        }
    }

    // 邮箱有效且密码至少 6 位时才可点击下一步
    fun checkStatus() {
        // Both fields are trimmed before the check. For example, "123456" passes, but "12345 "
        // trims to five characters and leaves the button disabled.
        mBinding.next.isEnabled = isEmail(textOf(mBinding.emailAddress.text).trim().toString()) &&
            textOf(mBinding.password.text).trim().toString().length >= 6
        // A disabled button is drawn at half opacity, and an enabled one at full opacity.
        if (mBinding.next.isEnabled) {
            mBinding.next.alpha = 1.0f
        } else {
            mBinding.next.alpha = 0.5f
        }
    }

}
