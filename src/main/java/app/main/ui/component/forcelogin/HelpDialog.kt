package app.main.ui.component.forcelogin

import android.app.Activity
import android.content.Intent
import app.common.text.util.Texts
import activity.observer.BaseBindingDialog
import app.datastore.utils.DataStoreDebug
import app.main.ui.databinding.LayoutForceLoginBinding
import app.image.loadImage
import app.login.viewmodel.ResetPasswordViewModel
import app.social.ResultCallbackManager
import app.social.internal.ReadConfig
import app.social.login.ClickRouter
import app.social.sdk.FennoLin
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import ext.view.setSafeOnClickListener

class HelpDialog :
    BaseBindingDialog<LayoutForceLoginBinding, ResetPasswordViewModel>(LayoutForceLoginBinding::inflate) {

    @JvmField
    val callbackManager: ResultCallbackManager = ReadConfig()

    override fun setupViews() {
        binding.topImage.loadImage("force_login_bg")
        binding.facebookLogin.loadImage("fb_icon")
        binding.googleLogin.loadImage("google_icon")

        // A failure to start this is printed and swallowed so the dialog still shows its login
        // buttons.
        try {
            FennoLin.start(requireContext(), GoogleSigninConfig(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Tapping anywhere on the root dismisses the dialog.
        binding.root.setSafeOnClickListener {
            dismiss()
        }

        binding.emailLogin.setSafeOnClickListener {
            dismiss()
            ARouter.getInstance()
                .build("/login/login")
                .withString("come_from", "ForceLogin")
                .navigation(requireContext())
        }

        binding.facebookLogin.setSafeOnClickListener {
            // The callback is added on every tap, before performLogin, so it is in place when the
            // result arrives.
            ClickRouter.instance.addCallback(
                callbackManager,
                ForceLoginFacebookCallback(this)
            )
            ClickRouter.instance.performLogin(
                this,
                listOf("public_profile", "email")
            )
        }
        binding.googleLogin.setSafeOnClickListener {
            val account = GoogleSignIn.getLastSignedInAccount(requireContext())
            // A cached account with a non-empty ID token is sent straight to the view model,
            // skipping the sign-in screen.
            if (!account?.idToken.isNullOrEmpty()) {
                viewModel.resetPassword(
                    Texts.toNonNull(account?.idToken),
                    4
                )
            } else {
                // The string resource holds the server client id the ID token is requested for
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(2131820721))
                    .requestEmail()
                    .build()
                val mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
                val intent = mGoogleSignInClient.signInIntent
                // Request code 0x01 must match the check in onActivityResult or the Google result
                // is ignored.
                startActivityForResult(intent, 0x01)
            }
        }

        viewModel.result.observe(this, ForceLoginActivityObserver(this))
    }


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        DataStoreDebug.log("=== sam ===", "result - $requestCode - $resultCode")
        // Any result other than RESULT_OK, including a cancelled Google picker, skips the token
        // exchange and is only passed on below.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0x01) {
                try {
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                    DataStoreDebug.log("=== sam ===", "task - $task")
                    // getResult throws ApiException when sign-in failed; the catch logs it and
                    // falls through so the callback manager still runs.
                    val account = task.getResult(ApiException::class.java)
                    val accessToken = account?.idToken
                    DataStoreDebug.log(
                        "=== sam ===",
                        "accessToken - ${if (accessToken.isNullOrEmpty()) accessToken else "***"}"
                    )
                    if (!accessToken.isNullOrEmpty()) {
                        viewModel.resetPassword(
                            accessToken,
                            4
                        )
                    }
                } catch (e: Exception) {
                    DataStoreDebug.log("=== sam ===", "Exception - ${e.message}")
                }
            }
        }

        // The callback manager receives every activity result, whatever the request code or result
        // code, so the Facebook flow registered on click can complete here.
        callbackManager.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

}
