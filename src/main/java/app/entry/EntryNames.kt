package app.entry

import app.login.LoginEmailActivity
import app.login.ResetPasswordActivity

/*
 * Listeners and actions of the login screens under the names their callers use.
 */

/** The create-account page's watcher of the confirm-password field. */
typealias CheckStatusMcAction = LoginCheckStatusAction

/** The reset-password email page's watcher of its email field. */
typealias CheckStatusMdAction = VerifyCodeCheckStatusAction

/** After email login from elsewhere: closes the login page, finishes the email login page. */
class ClearMaAndFinishMbAction(owner: LoginEmailActivity) : () -> Unit by CloseResetPasswordAndFinishLoginEmailAction(owner)

/** After login on the login page: closes the login pages, this one too. */
class ClearAndFinishAction(owner: ResetPasswordActivity) : () -> Unit by CloseResetPasswordAndFinishAction(owner)
