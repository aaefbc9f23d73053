/*
 * Dialog built on TitleTextBinding via PhotoSelectInflater: a debounced tap on the root dismisses
 * it. Each of its three text views gets its own listener object holding the dialog.
 */
package app.ui.dialog

import activity.observer.BaseBindingDialog
import activity.observer.BaseViewModel
import app.ui.binding.TitleTextBinding

import app.common.ext.setDebouncedClick as clickWithDelay

class PhotoSelectDialog : BaseBindingDialog<TitleTextBinding, BaseViewModel>(PhotoSelectInflater) {

    @JvmField
    var listener: PhotoSelectListener? = null

    override fun setupViews() {
        binding.root.clickWithDelay {
            dismiss()
        }
        binding.titleText.setOnClickListener(HelpDismissListener(this))
        binding.countText.setOnClickListener(ConfirmDialogListener(this))
        binding.subtitleText.setOnClickListener(CancelDialogListener(this))
    }

    /**
     * The callback pair a caller can assign to listener.
     */
    interface PhotoSelectListener {

        fun onPrimaryClick()

        fun onSecondaryClick()
    }
}
