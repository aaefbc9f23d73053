/*
 * Shows a dismissible dialog with a top-up button and a got-it button, each wired through a
 * throttled click listener. It then colours the title, subtitle and root shape for the reader's
 * dark or light page style and sets the title text. The style is read once in setupViews, so the
 * colours do not change while the dialog stays open. A top-level extension supplies the dark check
 * as the negation of the light-background check.
 */
package app.bookdialog

import app.common.click.setThrottleClickListener
import activity.observer.BaseBindingDialog
import activity.observer.BaseViewModel
import app.image.getColor
import app.ui.databinding.layouts.CoinsAndBonusDialogBinding
import app.ui.databinding.layouts.gotIt
import app.ui.databinding.layouts.topUp
import app.reader.config.ReadingPreferences
import app.widget.shape.util.setShapeColor

class CoinsBonusDialog : BaseBindingDialog<CoinsAndBonusDialogBinding, BaseViewModel>(
    inflate = CoinsAndBonusDialogBinding::inflate
) {
    // 关闭回调
    @JvmField
    var dismissCallback: (() -> Unit)? = null

    override fun isDismissible() = true

    override fun setupViews() {
        // 设置充值和知道了按钮点击事件
        setThrottleClickListener(binding.topUp, clickListener = ConditionalCloseListener(this))
        setThrottleClickListener(binding.gotIt, clickListener = DismissClickListener(this))

        // 应用当前主题
        val isDarkTheme = ReadingPreferences.isDarkTheme()
        // Both branches set the same three targets: subtitle colour, title colour and root shape
        // colour. Each view gets a colour whichever style is active.
        if (isDarkTheme) {
            // 黑色主题
            binding.subtitleView.setTextColor(getColor(2131034177))
            binding.titleView.setTextColor(getColor(2131034181))
            setShapeColor(2131034807, binding.rootLayout.shapeDrawableBuilder)
        } else {
            // 白色主题
            binding.subtitleView.setTextColor(getColor(2131034880))
            binding.titleView.setTextColor(getColor(2131034222))
            setShapeColor(2131034942, binding.rootLayout.shapeDrawableBuilder)
        }

        // 设置标题
        binding.titleView.text = getString(2131820671)
    }

    companion object {
        const val DEFAULT_COUNT = 0
    }
}

/** The reader's page style is not the light one (as ReadBackConfirmDialog tells the two apart). */
fun ReadingPreferences.isDarkTheme() = !isLightBackground()
