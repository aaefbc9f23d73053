/*
 * Dialog for picking the auto-scroll speed with a slider. setupViews seeds the slider from the
 * "speed" argument, and the slider listener then keeps the speed field in step with the slider.
 * The cancel and confirm buttons both close the dialog before running their optional callback, and
 * only confirm passes the speed on. The reading theme decides colours and the slider drawable.
 */
package app.bookdialog

import android.widget.SeekBar
import activity.observer.BaseBindingDialog
import activity.observer.BaseViewModel
import common.ext.dpToPx
import app.common.ext.setDebouncedClick as setOnSingleClick
import app.image.getColor
import app.image.getDrawable
import app.reader.config.ReadingPreferences
import app.ui.binding.SeekBarBaseBinding as DialogScrollSpeedSetterBinding
import com.dalvidor.stories.R

/**
 * 自动滚动速度调节对话框
 * 支持滑动调节滚动速度
 */
class ScrollSpeedDialog :
    BaseBindingDialog<DialogScrollSpeedSetterBinding, BaseViewModel>(ScrollSpeedDialogInflater) {

    /**
     * Holds the value that confirm hands to confirmCallback; it changes on each slider move.
     */
    var speed = 0

    /** 取消回调 */
    var exitCallback: (() -> Unit)? = null

    /** 确定回调，参数为当前速度值 */
    var confirmCallback: ((Int) -> Unit)? = null

    override fun isFullscreen(): Boolean = false

    override fun isCancelable(): Boolean = true

    override fun setupViews() {
        // With no arguments, or no "speed" key, the speed is 0, because getInt defaults to 0.
        speed = arguments?.getInt("speed") ?: 0
        // The listener is attached only after this, so this first assignment does not go through
        // onProgressChanged; speed was already set above.
        binding.mSeekBar.progress = speed
        binding.mSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Updates on every change, whether from the user or not, so confirm reports the
                // position last shown.
                speed = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // 取消按钮
        binding.tvExit.setOnSingleClick {
            dismiss()
            // Runs after dismiss, so the callback sees the dialog already closing.
            exitCallback?.invoke()
        }

        // 确定按钮
        binding.tvClaim.setOnSingleClick {
            dismiss()
            // Passes the latest slider value, e.g. 40 if the user stopped the thumb at 40.
            confirmCallback?.invoke(speed)
        }

        // Both branches style the same views and only swap colours and the slider drawable; the
        // confirm button's gradient and white text match in both.
        if (ReadingPreferences.isLightBackground()) {
            binding.mLayout.shapeDrawableBuilder.setSolidColor(getColor(R.color.reading_theme_card_bg)).intoBackground()
            binding.mValueText.setTextColor(getColor(R.color.reading_theme_text))
            binding.mLabel.setTextColor(getColor(R.color.reading_theme_text))
            binding.tvExit.shapeDrawableBuilder
                .setSolidColor(getColor(R.color.reading_theme_toolbar_bg))
                .setStrokeColor(getColor(R.color.reading_theme_text_hint))
                .setStrokeWidth(dpToPx(1))
                .intoBackground()
            binding.tvExit.setTextColor(getColor(R.color.reading_theme_text_hint))
            binding.tvClaim.shapeDrawableBuilder
                .setGradientColors(intArrayOf(getColor(R.color.primary_blue), getColor(R.color.primary_accent)))
                .intoBackground()
            binding.tvClaim.setTextColor(getColor(R.color.white))
            binding.mSeekBar.progressDrawable = getDrawable(R.drawable.seekbar_style_light)
        } else {
            binding.mLayout.shapeDrawableBuilder.setSolidColor(getColor(R.color.reading_theme_dialog_bg)).intoBackground()
            binding.mValueText.setTextColor(getColor(R.color.text_sub))
            binding.mLabel.setTextColor(getColor(R.color.text_sub))
            binding.tvExit.shapeDrawableBuilder
                .setSolidColor(getColor(R.color.reading_theme_toolbar_bg))
                .setStrokeWidth(dpToPx(1))
                .setStrokeColor(getColor(R.color.bg_main))
                .intoBackground()
            binding.tvExit.setTextColor(getColor(R.color.bg_main))
            binding.tvClaim.shapeDrawableBuilder
                .setGradientColors(intArrayOf(getColor(R.color.primary_blue), getColor(R.color.primary_accent)))
                .intoBackground()
            binding.tvClaim.setTextColor(getColor(R.color.white))
            binding.mSeekBar.progressDrawable = getDrawable(R.drawable.seekbar_style)
        }
    }
}
