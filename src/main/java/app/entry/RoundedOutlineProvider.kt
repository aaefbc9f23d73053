/*
 * Outlines a view as a rounded rectangle with a 20 dp corner radius converted to pixels. The
 * rectangle's bounds come from the owner's contentView, not from the view being outlined.
 */
package app.entry

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import app.login.ResetPasswordActivity
import app.login.contentView
import common.ext.dpF

class RoundedOutlineProvider(
    private val owner: ResetPasswordActivity,
) : ViewOutlineProvider() {

    /**
     * Reads contentView's left, top, right and bottom on each call, so every outline uses
     * contentView's position at that moment.
     */
    override fun getOutline(
        view: View,
        outline: Outline,
    ) {
        outline.setRoundRect(
            owner.mBinding.contentView.left,
            owner.mBinding.contentView.top,
            owner.mBinding.contentView.right,
            owner.mBinding.contentView.bottom,
            20.dp,
        )
    }
}

/** This many dp in pixels, as the outline's radius takes it. */
private val Int.dp: Float get() = toFloat().dpF
