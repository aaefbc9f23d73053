/*
 * Inflates the scroll-speed dialog layout through data binding. The dialog's base class uses it as
 * the factory that creates its binding.
 */
package app.bookdialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.SeekBarBaseBinding as DialogScrollSpeedSetterBinding
import com.dalvidor.stories.R

object ScrollSpeedDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogScrollSpeedSetterBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogScrollSpeedSetterBinding {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_scroll_speed_setter, parent, attachToParent)
    }
}
