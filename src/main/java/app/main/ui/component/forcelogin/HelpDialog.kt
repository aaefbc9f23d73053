/*
 * Shows a dialog that offers email, Facebook and Google sign-in and sends each choice down its own
 * flow. Email closes the dialog and opens a login route through ARouter. Facebook registers a
 * callback on the shared callbackManager and then starts login. Google reuses a cached account's
 * ID token, or else opens the sign-in screen. Results from both outside screens return through
 * onActivityResult, which handles the Google result and then passes every result on to
 * callbackManager.
 */
package app.main.ui.component.forcelogin

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.StringUtils as Texts
import activity.observer.BaseBindingDialog
import app.datastore.utils.DataStoreDebug
import app.ui.binding.PromoBannerBinding as LayoutForceLoginBinding
import app.image.loadImage
import app.login.viewmodel.ResetPasswordViewModel
import app.login.forcelogin.CacheFragment as ForceLoginFacebookCallback
import app.login.forcelogin.DismissEventObserver
import app.login.forcelogin.UriChangeHandler
import com.facebook.CallbackManager as ResultCallbackManager
import com.facebook.applinks.AppLinkData
import com.facebook.internal.CallbackManagerImpl as ReadConfig
import com.facebook.login.LoginManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import app.common.ext.setDebouncedClick as setSafeOnClickListener

class ForceLoginDialog :
    BaseBindingDialog<LayoutForceLoginBinding, ResetPasswordViewModel>(LayoutForceLoginBinding::inflate) {

    companion object {
        /** The request code of the Google sign-in screen (0x01 in onActivityResult). */
        const val DEFAULT_REQUEST_CODE = 0x01
    }

    /**
     * One instance per dialog, so the callback registered on a Facebook click and the forwarding
     * in onActivityResult share it.
     */
    @JvmField
    val callbackManager: ResultCallbackManager = ReadConfig()

    override fun setupViews() {
        binding.topImage.loadImage("force_login_bg")
        binding.facebookLogin.loadImage("fb_icon")
        binding.googleLogin.loadImage("google_icon")

        // Any exception from the deferred app-link fetch is printed and swallowed, so the
        // listeners below are still set up.
        try {
            AppLinkData.fetchDeferredAppLinkData(requireContext(), UriChangeHandler(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.root.setSafeOnClickListener {
            dismiss()
        }

        // The dialog is dismissed before navigating, and the "come_from" extra marks this dialog
        // as the entry point.
        binding.emailLogin.setSafeOnClickListener {
            dismiss()
            ARouter.getInstance()
                .build("/login/login")
                .withString("come_from", "ForceLogin")
                .navigation(requireContext())
        }

        binding.facebookLogin.setSafeOnClickListener {
            // This registers again on every click, on the LoginManager singleton, pointing it at
            // this dialog.
            LoginManager.getInstance().registerCallback(
                callbackManager,
                ForceLoginFacebookCallback(this)
            )
            // Passing this fragment makes the Facebook SDK send its result to this dialog's
            // onActivityResult.
            LoginManager.getInstance().logInWithReadPermissions(
                this,
                listOf("public_profile", "email")
            )
        }
        binding.googleLogin.setSafeOnClickListener {
            val account = GoogleSignIn.getLastSignedInAccount(requireContext())
            // A cached account with a non-empty ID token skips the sign-in screen. A null account
            // or an empty token goes to the else branch.
            if (!account?.idToken.isNullOrEmpty()) {
                viewModel.resetPassword(
                    Texts.null2Length0(account?.idToken),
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
                // onActivityResult checks for this request code, 0x01, to recognise the Google
                // result.
                startActivityForResult(intent, 0x01)
            }
        }

        // Results of both resetPassword calls arrive here: the one from a cached token and the one
        // from onActivityResult.
        viewModel.result.observe(this, DismissEventObserver(this))
    }


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        DataStoreDebug.log("=== sam ===", "result - $requestCode - $resultCode")
        // A cancelled sign-in skips the Google handling but still reaches the forwarding below.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0x01) {
                try {
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                    DataStoreDebug.log("=== sam ===", "task - $task")
                    // getResult throws ApiException when sign-in failed; the catch logs the
                    // message and leaves the view model alone.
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

        // This runs for every result, Google and non-OK ones included, so the Facebook SDK sees
        // its own request code.
        callbackManager.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

}
