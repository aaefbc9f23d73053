/*
 * The base class gets its binding from a private inflater object, and setupViews wires the
 * dialog's two buttons.
 */
package dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import activity.observer.BaseBindingDialog
import activity.observer.BaseViewModel
import app.ui.binding.TitleBarBinding2
import com.dalvidor.stories.R

/**
 * Asks a signed-in user with an email to verify it (layout dialog_verity_email): "verify" runs
 * onReconnectClickCallback, the caller's verify-email request, and "later" only closes.
 */
class NewUserDialog : BaseBindingDialog<TitleBarBinding2, BaseViewModel>(VerifyEmailInflater) {
    @JvmField
    var onReconnectClickCallback: (() -> Unit)? = null

    override fun setupViews() {
        // titleView is btnLater, subtitleView is tv_verity.
        binding.titleView.setOnClickListener { dismiss() }
        binding.subtitleView.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still showing.
            onReconnectClickCallback?.invoke()
            dismiss()
        }
    }
}

/**
 * A single object, so one inflater instance serves every dialog.
 */
private object VerifyEmailInflater : (LayoutInflater, ViewGroup?, Boolean) -> TitleBarBinding2 {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TitleBarBinding2 =
        DataBindingUtil.inflate(inflater, R.layout.dialog_verity_email, parent, attachToParent)
}
