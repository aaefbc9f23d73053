/*
 * Flips the select flag on CloseAccountActivity2 and sets the checkbox icon, plus the container's
 * opacity and enabled state, to match the new value.
 */
package app.account

import app.image.loadCheckboxIcon
import app.profile.CloseAccountActivity2

class SelectToggleHandler( private val activity: CloseAccountActivity2) : (android.view.View) -> Unit
{
    override fun invoke(it: android.view.View) {
        // Tests the old value, so true leads to the unselected icon, 0.3 alpha and a disabled
        // container.
        if (activity.select)
        {
            activity.mBinding.checkboxIcon.loadCheckboxIcon("checkbox_unselect")
            activity.mBinding.checkboxContainer.alpha =0.3f
            activity.mBinding.checkboxContainer.isEnabled = false
        }
        else
        {
            activity.mBinding.checkboxIcon.loadCheckboxIcon("checkbox_select")
            activity.mBinding.checkboxContainer.alpha =1.0f
            activity.mBinding.checkboxContainer.isEnabled = true
        }

        activity.select = !activity.select
    }
}
