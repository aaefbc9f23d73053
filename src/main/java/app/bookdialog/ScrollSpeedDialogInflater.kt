package app.bookdialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.databinding.layouts.DialogScrollSpeedSetterBinding

/**
 * Passed to the base dialog constructor as a plain function value, so the base class can inflate
 * this layout's binding.
 */
object ScrollSpeedDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogScrollSpeedSetterBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogScrollSpeedSetterBinding {
        return DialogScrollSpeedSetterBinding.inflate(inflater, parent, attachToParent)
    }
}
