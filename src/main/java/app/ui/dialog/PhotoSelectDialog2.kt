/*
 * Shows a dialog whose countText and subtitleText read "Male" and "Female", and wires each visible
 * view to a click handler built from the dialog itself.
 */
package app.ui.dialog

import app.tracker.ActivityTracker
import app.ui.binding.DialogPhotoSelectBinding
import activity.observer.BaseBindingDialog
import activity.observer.BaseViewModel

class PhotoSelectDialog2 : BaseBindingDialog<DialogPhotoSelectBinding, BaseViewModel>(
    DialogPhotoSelectBinding::inflate
) {
    /**
     * Exposed as a plain public field for Java callers; it stays null until a caller assigns it.
     */
    @JvmField
    var onGenderSelected: ((Int) -> Unit)? = null

    companion object {
        const val ZERO = 0
    }


    override fun setupViews() {
        with(binding) {
            countText.text = "Male"
            subtitleText.text = "Female"
            // A throttled click anywhere on the root view dismisses the dialog.
            ActivityTracker.throttleClick(root) { dismiss() }
            // Each listener object receives this dialog instance, so it can act on the dialog when
            // its view is clicked.
            titleText.setOnClickListener(DismissDialogListener(this@PhotoSelectDialog2))
            countText.setOnClickListener(InvokeOnceDismissListener(this@PhotoSelectDialog2))

            subtitleText.setOnClickListener(InvokeTwiceDismissListener(this@PhotoSelectDialog2))
        }

    }
}
