/*
 * Gives the recharge dialogs' generic binding fields their layout names, reads the user id from
 * UserInfoProvider, and lets a click listener be called like a function through invoke.
 */
package app.ui.dialog

import android.view.View
import app.profile.provider.UserInfoProvider
import app.ui.binding.LayoutTopUpSuccessBinding
import app.ui.binding.RechargeTipDialogBinding

// The recharge dialogs' views under their layout names, as the dialogs read them.
val RechargeTipDialogBinding.faq get() = cancelView
val RechargeTipDialogBinding.gotIt get() = confirmView
/**
 * The OK button is titleView, distinct from titleText.
 */
val LayoutTopUpSuccessBinding.btnOk get() = titleView
val LayoutTopUpSuccessBinding.successIcon get() = moreImage
val LayoutTopUpSuccessBinding.actionText get() = titleText

/** The signed-in user's id, shown in the recharge tips. */
val UserInfoProvider.userId get() = getUserId()

/** A click listener run as the tips dialog's throttled click runs it. */
fun View.OnClickListener.invoke(view: View) = onClick(view)
