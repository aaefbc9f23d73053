/*
 * Drives the sign-up, sign-in and password-reset screens under Robolectric against an ApiServer
 * that each test starts and stops itself. Two helpers build a login activity with a come_from
 * extra, fill its fields and tap its button. signUp also waits until the account is signed in, so
 * later steps can sign in with it. The tests then clear the saved session, sign in again, and
 * check the page started next, whether the page finishes, the toasts, and the codes the server
 * holds. UserInfoProvider's state lasts across the pages of a test, so it is cleared before each
 * fresh sign-in.
 */
package app.login

import android.content.Intent
import android.view.View
import apiserver.ApiServer
import app.net.encrypt.UrlEncryptor
import app.profile.provider.UserInfoProvider
import com.dalvidor.stories.R
import home.HomeActivity
import host.idleUntil
import host.tap
import host.toastText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Sign up, sign in and reset a password through the login screens, their view models and the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private lateinit var server: ApiServer

    @Before fun start() {
        // Port 0 lets the system choose a free port, and each test gets its own server instance.
        server = ApiServer(0).start()
        // The app's requests build on UrlEncryptor.baseUrl, so it must point at this server before
        // any page is built.
        UrlEncryptor.baseUrl = server.baseUrl()
    }

    @After fun stop() = server.stop()

    /**
     * come_from chooses where a successful sign-in leads: Profile goes home in a cleared task, and
     * ForceLogin finishes only the login page.
     */
    private fun comingFrom(from: String) = Intent().putExtra("come_from", from)

    private fun signUp(email: String, password: String): LoginActivity {
        val page = Robolectric.buildActivity(LoginActivity::class.java, comingFrom("Profile")).setup().get()
        // The address goes into passwordInput, and the password goes into both codeInput and
        // usernameInput.
        page.binding.passwordInput.setText(email)
        page.binding.codeInput.setText(password)
        page.binding.usernameInput.setText(password)
        tap(page.binding.loginButton)
        idleUntil { UserInfoProvider.getLoginInfo()?.nickname == email.substringBefore('@') }
        return page
    }

    private fun emailPageLogin(address: String, password: String): LoginEmailActivity {
        val page = Robolectric.buildActivity(LoginEmailActivity::class.java, comingFrom("Profile")).setup().get()
        page.binding.nameInput.setText(address)
        page.binding.phoneInput.setText(password)
        // There is no wait here, since a right and a wrong password end in different states;
        // callers idle on their own condition.
        tap(page.binding.submitButton)
        return page
    }

    /** The address's "+" reaches the server as it was typed, in the sign-up's and the sign-in's request bodies. */
    @Test fun signUpThenSignInOnTheLoginPage() {
        val app = RuntimeEnvironment.getApplication()
        val signUp = signUp("bob+1@example.com", "secret1")
        assertFalse(UserInfoProvider.isVisitorLogin())
        // from the library header (come_from Profile) the app goes home in a cleared task
        val home = shadowOf(signUp).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        // Drops the session from the sign-up, so the sign-in below starts signed out.
        UserInfoProvider.clearAll()
        val login = Robolectric.buildActivity(ResetPasswordActivity::class.java, comingFrom("Profile")).setup().get()
        login.mBinding.emailAddress.setText("bob+1@example.com")
        login.mBinding.password.setText("secret1")
        tap(login.mBinding.next)
        // initResult is set once the sign-in reply has been handled.
        idleUntil { login.mViewModel.initResult.value != null }
        assertEquals("bob+1", UserInfoProvider.getLoginInfo()?.nickname)
    }

    /** A sign-in that a screen asked for (come_from ForceLogin) closes the login page only: that screen stays open. */
    @Test fun aForcedSignInClosesOnlyTheLoginPage() {
        signUp("erin@example.com", "secret1")
        UserInfoProvider.clearAll()
        // Opened before the login page, this activity is the screen that asked for the sign-in.
        val caller = Robolectric.buildActivity(VerifyCodeActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(ResetPasswordActivity::class.java, comingFrom("ForceLogin")).setup().get()
        login.mBinding.emailAddress.setText("erin@example.com")
        login.mBinding.password.setText("secret1")
        tap(login.mBinding.next)
        idleUntil { login.isFinishing }
        assertFalse(caller.isFinishing)
    }

    @Test fun theLoginPagesRefuseAnEmptyEmailAWrongPasswordAndAnUnknownEmail() {
        signUp("carol@example.com", "secret1")
        val login = Robolectric.buildActivity(ResetPasswordActivity::class.java, comingFrom("Profile")).setup().get()
        // Both fields are empty, so the page refuses without a request and the toast can be read
        // at once.
        tap(login.mBinding.next)
        assertEquals("email is not null", toastText())

        login.mBinding.emailAddress.setText("carol@example.com")
        login.mBinding.password.setText("wrong-one")
        tap(login.mBinding.next)
        // the server's wrong-password code: the page's own message
        idleUntil { login.mViewModel.loading.value == true }
        assertEquals(login.getString(R.string.invalid_email_toast), toastText())

        login.mBinding.emailAddress.setText("nobody@example.com")
        tap(login.mBinding.next)
        // An unknown address ends in an event rather than in the loading state.
        idleUntil { login.mViewModel.events.value != null }
        assertEquals("This email has no account", toastText())

        // the email page shows its password-incorrect line for the wrong-password code
        val email = emailPageLogin("carol@example.com", "wrong-one")
        idleUntil { email.mViewModel.loadingLiveData.value == true }
        assertEquals(View.VISIBLE, email.binding.tipView.visibility)
    }

    @Test fun thePasswordIsResetByTheMailedCode() {
        val app = RuntimeEnvironment.getApplication()
        signUp("dave@example.com", "secret1")
        val verify = Robolectric.buildActivity(VerifyCodeActivity::class.java).setup().get()
        verify.binding.emailInput.setText("dave@example.com")
        // Tapping headerView asks for a mailed code; on success the view model's message becomes
        // the address.
        tap(verify.binding.headerView)
        idleUntil { verify.viewModel.message.value == "dave@example.com" }
        val mailPage = shadowOf(verify).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(EmailVerifyActivity::class.java.name, mailPage.component?.className)
        // mailedCode reads the code the server holds for the address; after the code is used it
        // reads null.
        val code = server.mailedCode("dave@example.com")

        val reset = Robolectric.buildActivity(ResetPasswordActivity2::class.java,
            Intent().putExtra("email", "dave@example.com")).setup().get()
        reset.binding.codeEdit.setText(code)
        reset.binding.phoneEdit.setText("secret2")
        reset.binding.inputEdit.setText("other2")
        tap(reset.binding.submitView)
        // passwords that differ are not sent
        assertEquals(View.VISIBLE, reset.binding.passwordIncorrect.visibility)
        // The code is still held, so the mismatched pair never reached the server.
        assertEquals(code, server.mailedCode("dave@example.com"))

        reset.binding.inputEdit.setText("secret2")
        tap(reset.binding.submitView)
        idleUntil { reset.viewModel.userLiveData.value != null }
        assertNull(server.mailedCode("dave@example.com"))

        // the used code does not reset again
        tap(reset.binding.submitView)
        // Waits for the request to end and for a toast, because the error arrives after loading
        // turns false.
        idleUntil { reset.viewModel.loadingState.value == false && toastText().isNotEmpty() }
        assertEquals("The verification code is wrong or used", toastText())

        // the new password signs in, the old one no longer does
        val email = emailPageLogin("dave@example.com", "secret1")
        // The old password fails first; the same page then signs in with the new one.
        idleUntil { email.mViewModel.loadingLiveData.value == true }
        email.binding.phoneInput.setText("secret2")
        tap(email.binding.submitButton)
        idleUntil { email.mViewModel.userLiveData.value != null }
    }
}
