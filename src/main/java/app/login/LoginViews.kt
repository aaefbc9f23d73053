/*
 * Extension properties that rename generated binding fields for the login screens. Each getter
 * returns the field itself, so they add no lookup, no state and no null check.
 */
package app.login

import android.view.View
import app.ui.binding.EditFormBinding2
import app.ui.binding.EditFormBinding4
import app.ui.binding.EditFormLayoutBinding
import app.ui.binding.ItemBaseBinding
import app.ui.binding.LoginFormBinding

/*
 * The login screens' views under the names their activities and listeners use, by the ids of
 * their layouts (activity_login, activity_login_email, activity_create_account,
 * activity_verification_mail, activity_reset_password).
 */

/** The login page's content card (contentContainer), the outline the mask is clipped to. */
val EditFormBinding2.contentView get() = constraintLayout

/** The view the keyboard listener scrolls so that Next stays above the keyboard: the whole page. */
val EditFormBinding2.loadingView: View? get() = root

// activity_login_email
val EditFormBinding4.back get() = iconView
val EditFormBinding4.rootView get() = rootLayout
/**
 * Declared View? like EditFormBinding2.loadingView, so both pages' loadingView share one type. It
 * returns the same rootLayout as rootView.
 */
val EditFormBinding4.loadingView: View? get() = rootLayout
val EditFormBinding4.emailAddress get() = nameInput
val EditFormBinding4.emailIncorrect get() = hintView
val EditFormBinding4.password get() = phoneInput
val EditFormBinding4.forgetPassword get() = subtitleView
val EditFormBinding4.createAccount get() = labelView
val EditFormBinding4.next get() = submitButton

// activity_create_account
val LoginFormBinding.logoView get() = logo
/**
 * Without an explicit type, each property takes the exact view class of its binding field, so
 * callers get that class's methods with no cast.
 */
val LoginFormBinding.formLayout get() = loginLayout
val LoginFormBinding.headerView get() = emailIncorrect
val LoginFormBinding.forgotView get() = passwordIncorrect
val LoginFormBinding.registerView get() = registerButton

// activity_verification_mail
val ItemBaseBinding.rootView get() = mContentLayout
/**
 * back reads a different field on each screen (iconView, mIconView, avatarView), so a back handler
 * is bound per binding and can't be shared.
 */
val ItemBaseBinding.back get() = mIconView
val ItemBaseBinding.openMail get() = mSecondaryButton
val ItemBaseBinding.next get() = mActionButton
val ItemBaseBinding.resend get() = mTitleView

// activity_reset_password
val EditFormLayoutBinding.rootView get() = formLayout
val EditFormLayoutBinding.back get() = avatarView
val EditFormLayoutBinding.verifyCode get() = codeEdit
val EditFormLayoutBinding.setPassword get() = phoneEdit
val EditFormLayoutBinding.confirmPassword get() = inputEdit
val EditFormLayoutBinding.next get() = submitView
