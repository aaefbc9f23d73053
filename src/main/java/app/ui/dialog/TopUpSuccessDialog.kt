/*
 * Shows a top-up success dialog with an icon and an OK button that dismisses it. The colors come
 * from two inputs read in setupViews: the isReadActivity argument and the reading preference for a
 * light background. Only when both hold does it use the light palette; every other case uses the
 * dark one.
 */
package app.ui.dialog

import android.annotation.SuppressLint
import app.image.getColor
import app.image.loadImage
import app.reader.config.ReadingPreferences
import app.common.ext.setDebouncedClick
import app.ui.binding.LayoutTopUpSuccessBinding
import activity.observer.BaseBindingDialog
import activity.observer.BaseViewModel
import com.dalvidor.stories.R

class TopUpSuccessDialog : BaseBindingDialog<LayoutTopUpSuccessBinding, BaseViewModel>(
    LayoutTopUpSuccessBinding::inflate
) {


    /**
     * Read once on first access; a missing arguments bundle or a missing key both give false.
     */
    private val isReadActivity: Boolean by lazy {
        arguments?.getBoolean("isReadActivity", false) ?: false
    }

    companion object {

    }

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        with(binding) {
            // 关闭按钮
            btnOk.setDebouncedClick { dismiss() }
            successIcon.loadImage("success_icon")
            // For example, isReadActivity true with a dark reading background still falls to the
            // else branch and gets the dark colors.
            if (isReadActivity && ReadingPreferences.isLightBackground()) {
                contentLayout.shapeDrawableBuilder.setSolidColor(getColor(R.color.f_f7f7f7)).build()
                actionText.setTextColor(getColor(R.color.f_191919))
                subtitleView.setTextColor(getColor(R.color.f_999999))
            } else {
                contentLayout.shapeDrawableBuilder.setSolidColor(getColor(R.color.f_262626)).build()
                actionText.setTextColor(getColor(R.color.f_f5f5f5))
                subtitleView.setTextColor(getColor(R.color.f_a8a8a8))
            }
        }
    }

}
