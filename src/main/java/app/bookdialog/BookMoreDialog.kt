/*
 * A menu dialog with share and feedback entries: tapping the backdrop only closes it, while either
 * entry closes it and then passes the tapped view to clickListener, so the caller can tell which
 * one was chosen. The panel fill and entry text colors are picked once in setupViews, from the
 * light-background reading preference.
 */
package app.bookdialog

import android.view.View
import app.common.ext.setDebouncedClick
import app.reader.config.ReadingPreferences
import androidx.databinding.DataBindingUtil
import app.ui.binding.ShapeLinearBinding
import com.dalvidor.stories.R
import activity.observer.BaseBindingDialog
import activity.observer.BaseViewModel
import app.image.getColor

class BookMoreDialog : BaseBindingDialog<ShapeLinearBinding, BaseViewModel>(inflate = { inflater, parent, attach ->
    DataBindingUtil.inflate(inflater, R.layout.dialog_book_more, parent, attach)
}) {
    // When null, the entries only dismiss; otherwise it gets the tapped share or feedback view.
    var clickListener: ((view: View) -> Unit)? = null

    override fun isDismissible(): Boolean = false

    override fun setupViews() {
        binding.root.setDebouncedClick {
            dismiss()
        }
        binding.share.setDebouncedClick {
            // The dialog is dismissed before the callback runs, so the listener acts with it
            // already closing.
            dismiss()
            clickListener?.invoke(it)
        }
        binding.feedback.setDebouncedClick {
            dismiss()
            clickListener?.invoke(it)
        }
        // The colors are applied only at setup, so a later preference change does not restyle an
        // open dialog.
        if (ReadingPreferences.isLightBackground()) {
            val shapeDrawableBuilder = binding.contentLayout.shapeDrawableBuilder
            shapeDrawableBuilder.setSolidColor(getColor(2131034807))
            shapeDrawableBuilder.intoBackground()
            binding.share.setTextColor(getColor(2131034177))
            binding.feedback.setTextColor(getColor(2131034177))
        } else {
            val shapeDrawableBuilder = binding.contentLayout.shapeDrawableBuilder
            shapeDrawableBuilder.setSolidColor(getColor(2131034942))
            shapeDrawableBuilder.intoBackground()
            binding.share.setTextColor(getColor(2131034212))
            binding.feedback.setTextColor(getColor(2131034212))
        }
    }
}
