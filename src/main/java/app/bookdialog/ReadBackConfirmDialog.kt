package app.bookdialog

import activity.observer.BaseBindingDialog
import activity.observer.BaseViewModel
import app.image.getColor
import app.ui.databinding.layouts.DialogReadBackConfirmBinding
import app.reader.config.ReadingPreferences
import app.common.ext.setDebouncedClick as setThrottleClick

class ReadBackConfirmDialog : BaseBindingDialog<DialogReadBackConfirmBinding, BaseViewModel>(
    inflateBinding = DialogReadBackConfirmBinding::inflate
) {

    /**
     * Either callback may be left null; the button then only closes the dialog.
     */
    var confirmCallback: (() -> Unit)? = null
    var nextTimeCallback: (() -> Unit)? = null

    override fun setupViews() {
        // The dialog is dismissed before the callback runs, so a callback that opens another
        // dialog or navigates does not race this one. Both buttons share this order.
        binding.add.setThrottleClick {
            dismiss()
            confirmCallback?.invoke()
        }
        binding.nextTime.setThrottleClick {
            dismiss()
            nextTimeCallback?.invoke()
        }

        // 应用黑白主题
        val isDarkTheme = ReadingPreferences.isDarkTheme()
        // Dark and light branches style the same four views, so a view added to one branch needs a
        // matching colour in the other.
        if (isDarkTheme) {
            binding.contentLayout.shapeDrawableBuilder.setSolidColor(getColor(2131034807))
                .intoBackground()
            binding.subtitleView.setTextColor(getColor(2131034948))
            binding.nextTime.shapeDrawableBuilder.setStrokeColor(getColor(2131034900))
                .intoBackground()
            binding.nextTime.setTextColor(getColor(2131034900))
        } else {
            binding.contentLayout.shapeDrawableBuilder.setSolidColor(getColor(2131034942))
                .intoBackground()
            binding.nextTime.shapeDrawableBuilder.setStrokeColor(getColor(2131034880))
                .intoBackground()
            binding.nextTime.setTextColor(getColor(2131034880))
            binding.subtitleView.setTextColor(getColor(2131034880))
        }
    }

    override fun isFullScreen(): Boolean = false
    /**
     * Back press and outside taps close the dialog without invoking either callback.
     */
    override fun isDialogCancelable(): Boolean = true
}
