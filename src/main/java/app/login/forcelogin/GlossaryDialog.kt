/*
 * A confirmation dialog whose button texts depend on a glossary type and whose colours depend on
 * where it is shown. newInstance stores the type and two flags in the fragment arguments, and the
 * lazy properties read them back. initView then applies texts and colours to the inflated binding.
 * Clicking the message view closes the dialog.
 */
package app.login.forcelogin

import activity.observer.BaseBindingDialog
import activity.observer.BaseViewModel
import android.os.Bundle
import app.image.getColor
import app.reader.config.ReadingPreferences
import app.ui.binding.DialogConfirmBinding
import me.jessyan.autosize.R

class GlossaryDialog : BaseBindingDialog<DialogConfirmBinding, BaseViewModel>(DialogConfirmBinding::inflate) {
    /**
     * The cast fails if arguments or the stored type are missing, so create instances through
     * newInstance.
     */
    private val glossaryType by lazy { arguments?.getSerializable("GLOSSARY_TYPE") as GlossaryType }
    /**
     * With no arguments this falls back to false, so the immersion bar stays off unless
     * newInstance turned it on.
     */
    private val immersionBar by lazy { arguments?.getBoolean("immersionBar", false) ?: false }
    private val readActivity by lazy { arguments?.getBoolean("isReadActivity", false) ?: false }

    override val isImmersionBarEnabled: Boolean
        get() = immersionBar

    override fun initView() {
        // 设置点击事件
        binding.messageView.setOnClickListener { dismiss() }

        // 设置通用文本
        when (glossaryType) {
            // Each glossary type sets both button texts, so no label is left from the layout.
            GlossaryType.PASS_CARD -> {
                binding.cancelButton.setText(2131820775)
                binding.confirmButton.setText(2131820774)
            }

            GlossaryType.COINS_BONUS -> {
                binding.cancelButton.setText(2131820773)
                // The confirm text is a format string, filled with the app name for both
                // placeholders.
                binding.confirmButton.text =
                    getString(2131820772, getString(R.string.app_name), getString(R.string.app_name))
            }
        }

        // 设置消息文本
        binding.messageView.setText(2131820780)

        // 设置黑白模式
        val isLight = if (readActivity) ReadingPreferences.isLightBackground() else true
        // Outside the reader the light palette is always used; inside it, the reader's background
        // preference chooses the palette.
        if (isLight) {
            binding.container.shapeDrawableBuilder.apply {
                solidColor = getColor(2131034315)
            }.create()
            binding.cancelButton.setTextColor(getColor(2131034942))
            binding.confirmButton.setTextColor(getColor(2131034948))
        } else {
            binding.container.shapeDrawableBuilder.apply {
                solidColor = getColor(2131034942)
            }.create()
            binding.cancelButton.setTextColor(getColor(2131034880))
            binding.confirmButton.setTextColor(getColor(2131034883))
        }
    }

    companion object {
        /**
         * The keys written here must match the ones the lazy properties read. Each value is read
         * only once, on first access.
         */
        fun newInstance(glossaryType: GlossaryType, immersionBar: Boolean, readActivity: Boolean): GlossaryDialog {
            val args = Bundle().apply {
                putSerializable("GLOSSARY_TYPE", glossaryType)
                putBoolean("immersionBar", immersionBar)
                putBoolean("isReadActivity", readActivity)
            }
            val glossaryDialog = GlossaryDialog()
            glossaryDialog.arguments = args
            return glossaryDialog
        }
    }

    /**
     * The when in initView lists every constant, so a new type needs its own text branch there.
     */
    enum class GlossaryType {
        PASS_CARD, COINS_BONUS,
    }
}
