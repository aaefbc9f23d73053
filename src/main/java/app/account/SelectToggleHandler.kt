package app.account

import app.image.loadCheckboxIcon
import app.profile.MV

class SelectToggleHandler( private val mv: MV) : (android.view.View) -> Unit
{
    override fun invoke(it: android.view.View) {
        // The branch tests the old value, so select being true leads to the unselected, dimmed and
        // disabled state.
        if (mv.select)
        {
            mv.mBinding.checkboxIcon.loadCheckboxIcon("checkbox_unselect")
            mv.mBinding.checkboxContainer.alpha =0.3f
            mv.mBinding.checkboxContainer.isEnabled = false
        }
        else
        {
            mv.mBinding.checkboxIcon.loadCheckboxIcon("checkbox_select")
            mv.mBinding.checkboxContainer.alpha =1.0f
            mv.mBinding.checkboxContainer.isEnabled = true
        }

        // The flip comes last so that the branch above reads the previous state.
        mv.select = !mv.select
    }
}
