package app.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.web2app.provider.LoginGate
import app.entry.CreateAccountClickListener
import app.entry.HomeNavigationObserver
import app.entry.LoadingDismissObserver
import app.datastore.utils.DataStoreDebug
import app.entry.PrivacyPolicyClickListener
import common.ext.click as onClick
import app.login.viewmodel.ResetPasswordViewModel
import app.ui.binding.EditFormBinding2
import app.image.getColor as colorOf
import app.image.setBackgroundFromPath as loadBackground
import app.image.loadIcon
import common.ext.click
import com.blankj.utilcode.util.RegexUtils.isEmail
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
import androidx.core.widget.doAfterTextChanged as addTextWatcher
import com.blankj.utilcode.util.ActivityUtils.finishActivity
import com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack as isActivityRunning
import app.entry.ResetPasswordClickListener
import app.entry.TermsOfServiceClickListener
import app.entry.ViewModelRequestClickListener
import common.ext.visible
import app.model.RemoteConfig

/**
 * Registered under this route, so navigation to it builds this screen; comeFrom is filled from the
 * launching extras before use.
 */
@Route(path = "/login/login")
class ResetPasswordActivity: BaseActivity<EditFormBinding2, ResetPasswordViewModel>() {

    // Facebook
    val callbackManager: CallbackManager = CallbackManagerImpl()
    /**
     * Set when a Facebook sign-in is started, then read and cleared in onStart to close a
     * FacebookActivity that is still running.
     */
    var facebookLoginPending = false

    companion object {
        const val GOOGLE_LOGIN = 1
    }

    // 跳转 跳转过来的页面
    @Autowired(name = "come_from")
    @JvmField
    var comeFrom: String = ""

    override fun setLayoutId() = 2131492903

    override fun isImmersive() = true

    /**
     * Google results are handled only on RESULT_OK, but every result still reaches the Facebook
     * callback manager below, whatever its code.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        DataStoreDebug.log("=== ned ===", "result - ${requestCode} - $resultCode")
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode){
                GOOGLE_LOGIN -> {
                    try {
                        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                        DataStoreDebug.log("=== ned ===", "task - $task")
                        // getResult throws ApiException when sign-in failed; the catch below only
                        // logs it, so the user stays on this screen.
                        val account = task.getResult(ApiException::class.java)
                        account?.idToken.also {
                            DataStoreDebug.log("=== ned ===", "accessToken - ${if (it.isNullOrEmpty()) "empty" else "received"}")
                            // Only a non-empty ID token is sent on; a missing token is just
                            // logged.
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
        // The config already held by LoginGate wins over the cached "config" entry.
        val config = LoginGate.oldConfig?.config
            ?: LoginGate.getConfig()
        // 没有配置时发起初始化请求
        if (config == null) {
            mViewModel.initRequest()
        }
        /*
            Content
         */
        mBinding.skip.visible(comeFrom == "/splash/splash")
        mBinding.back.visible(comeFrom != "/splash/splash")

        // 背景
        mBinding.background.loadBackground("login_home_bg")
        // btn
        mBinding.facebookIcon.loadIcon("icon_login_facebook")
        mBinding.googleIcon.loadIcon("icon_login_google")
        mBinding.back.loadIcon("icon_page_back")

        mBinding.skip.click {
            ViewModelRequestClickListener(this)(it)
        }

        mBinding.back.onClick {
            finish()
        }

        mBinding.facebookLogin.onClick { // facebook
            mViewModel.facebookSignIn(this, null) {
                callbackManager.also {
                    facebookLoginPending = true
                }
            }
        }
        mBinding.googleLogin.onClick { // google
            mViewModel.googleSignIn(this@ResetPasswordActivity, null)
        }
        mBinding.createAccount.onClick {
            CreateAccountClickListener(this).onClick(it)
        }
        mBinding.forgetPassword.onClick {
            ResetPasswordClickListener(this).onClick(it)

        }
        mBinding.next.onClick {
            // Empty fields are also caught here because next can be clicked before checkStatus has
            // disabled it.
            if (mBinding.emailAddress.text.isNullOrEmpty()) {
                mViewModel.showToast("email is not null")
            } else if(mBinding.password.text.isNullOrEmpty()) {
                mViewModel.showToast("password is not null")
            } else {
                // Email and password are trimmed before sending, and the country code is always
                // "+1".
                mViewModel.login(
                    mBinding.emailAddress.text.toString().trim(),
                    "+1",
                    mBinding.password.text.toString().trim()
                )
            }


        }
        mBinding.textView4.highlightColor = Color.TRANSPARENT//修改高亮背景色
        mBinding.textView4.setHintTextColor(Color.TRANSPARENT)//修改 hint 的字体颜色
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

        mBinding.emailAddress.addTextWatcher {
            checkStatus()
        }

        mBinding.password.addTextWatcher {
            checkStatus()
        }

        // Posted so the first check runs after layout, with whatever text the fields hold by then.
        mBinding.imageView5.post {
            checkStatus()
        }

        /*
            Observe
         */
        // 监控处理数据
        mViewModel.events.observe(this, Observer {
            DataStoreDebug.log("===== Event =====", "$it")
        })

        mViewModel.result.observe(this, HomeNavigationObserver(this))
        mViewModel.initResult.observe(this, HomeNavigationObserver(this))
        mViewModel.loading.observe(this, LoadingDismissObserver(this))
    }

    override fun onStart() {
        super.onStart()
        try {
            if (facebookLoginPending &&
                isActivityRunning(FacebookActivity::class.java)) {
                        finishActivity(FacebookActivity::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Cleared in finally, so the FacebookActivity check runs at most once per started
            // login, even if closing it throws.
            facebookLoginPending = false
        }
    }

    // 邮箱有效且密码至少 6 位时才可点击下一步
    private fun checkStatus() {
        mBinding.next.isEnabled = isEmail(textOf(mBinding.emailAddress.text).trim().toString()) &&
            textOf(mBinding.password.text).trim().toString().length >= 6
        if (mBinding.next.isEnabled) {
            mBinding.next.alpha = 1.0f
        } else {
            mBinding.next.alpha = 0.5f
        }
    }

}
