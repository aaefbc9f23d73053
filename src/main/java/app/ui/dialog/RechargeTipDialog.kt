/*
 * Shows a tip dialog that formats the current user's id into messageText and gives the faq and
 * gotIt buttons debounced click handlers.
 */
package app.ui.dialog

import app.profile.provider.UserInfoProvider
import app.ui.binding.RechargeTipDialogBinding
import activity.observer.BaseBindingDialog
import activity.observer.BaseViewModel
import app.common.ext.setDebouncedClick as throttleClick
import com.dalvidor.stories.R

class RechargeTipDialog : BaseBindingDialog<RechargeTipDialogBinding, BaseViewModel>(
    RechargeTipDialogBinding::inflate
) {

    companion object {
        const val ZERO = 0
    }

    override fun setupViews() {
        with(binding) {
            messageText.text = getString(R.string.id_s, UserInfoProvider.userId)
            // Each click builds a fresh listener around this dialog and passes it the clicked
            // view.
            faq.throttleClick { FaqLinkListener(this@RechargeTipDialog).invoke(it) }
            gotIt.throttleClick { HelpCloseListener(this@RechargeTipDialog).invoke(it) }

        }
    }

}
