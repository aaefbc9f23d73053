/*
 * Fills the update prompt from LoginGate's config, read once per setupViews so that the text and
 * both buttons use the same values. The later button dismisses the dialog and then posts Unit on
 * updateStatus. The update button opens the store or the URL, and dismisses the dialog only when
 * the update is optional.
 */
package update

import activity.observer.BaseBindingDialog
import activity.observer.BaseViewModel
import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import app.common.ext.setDebouncedClick
import core.ext.setVisible
import app.ui.binding.ButtonBinding
import app.web2app.provider.AppUpdateProvider
import app.web2app.provider.LoginGate
import com.dalvidor.stories.R

/**
 * The app update prompt (layout layout_version_update): the config's new version and change log,
 * "update" opens the config's downloadUrl (the app store when it has none), "later" closes. A
 * forced update (argument param_force_update) has no "later" and does not close.
 */
class AppUpdateDialog : BaseBindingDialog<ButtonBinding, BaseViewModel>(
    inflate = { inflater, parent, attach -> DataBindingUtil.inflate(inflater, R.layout.layout_version_update, parent, attach) }
) {
    // False when there are no arguments or no such key.
    private val forceUpdate: Boolean get() = arguments?.getBoolean("param_force_update") == true

    override fun setupViews() {
        // A null config, or a null field, leaves that part of the message empty rather than
        // showing null.
        val config = LoginGate.getConfig()
        // The binding's titleTextView is tvDetail, buyButton is btnLater and cancelButton btnUpdate.
        binding.titleTextView.text = getString(R.string.update_new_version, config?.version.orEmpty()) +
            "\n" + config?.changeLog.orEmpty()
        binding.buyButton.setVisible(!forceUpdate)
        binding.buyButton.setDebouncedClick {
            dismiss()
            AppUpdateProvider.updateStatus.postValue(Unit)
        }
        binding.cancelButton.setDebouncedClick {
            val url = config?.downloadUrl
            // Null and blank values, such as " ", both fall back to the app store.
            if (url.isNullOrBlank()) {
                AppUpdateProvider.openAppStore(null)
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            if (!forceUpdate) dismiss()
        }
    }

    override fun isFullscreen(): Boolean = false

    override fun isDismissible(): Boolean = !forceUpdate
}
