/*
 * Asks the reader to confirm through two buttons, and colours the content background, subtitle and
 * next-time button for a dark or light reader page style. Each button requests dismissal and then
 * calls its own optional callback. If a callback is left unset, the click only closes the dialog.
 * The layout is inflated by its resource through DataBindingUtil.
 */
package app.bookdialog

import activity.observer.BaseBindingDialog
import activity.observer.BaseViewModel
import app.image.getColor
import androidx.databinding.DataBindingUtil
import app.ui.binding.ShapeTextLayoutBinding
import com.dalvidor.stories.R
import app.reader.config.ReadingPreferences
import app.common.ext.setDebouncedClick as setThrottleClick

class ReadBackConfirmDialog : BaseBindingDialog<ShapeTextLayoutBinding, BaseViewModel>(
    inflate = { inflater, parent, attach -> DataBindingUtil.inflate(inflater, R.layout.dialog_read_back_confirm, parent, attach) }
) {

    // Runs after dismiss() when the add button is tapped. Null means the tap only closes the
    // dialog.
    var confirmCallback: (() -> Unit)? = null
    var nextTimeCallback: (() -> Unit)? = null

    override fun setupViews() {
        binding.add.setThrottleClick {
            dismiss()
            confirmCallback?.invoke()
        }
        binding.nextTime.setThrottleClick {
            dismiss()
            nextTimeCallback?.invoke()
        }

        // 应用黑白主题
        val isDarkTheme = !ReadingPreferences.isLightBackground()
        // This is the same test CoinsBonusDialog reaches through isDarkTheme, written out
        // directly.
        if (isDarkTheme) {
            // Each shape builder change ends with intoBackground, so the changed drawable is
            // applied as the view's background.
            binding.contentLayout.shapeDrawableBuilder.setSolidColor(getColor(2131034807))
                .intoBackground()
            binding.subtitleView.setTextColor(getColor(2131034948))
            // The next-time button's stroke and text use one colour per style, so its outline
            // matches its label.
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

    // The dialog can also be closed without the buttons. A dismissal that way invokes neither
    // callback, since only the click handlers call them.
    override fun isFullscreen(): Boolean = false
    override fun isDismissible(): Boolean = true
}
