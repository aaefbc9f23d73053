/*
 * Sets up the account-closing confirmation screen. It draws the images by resource name and hands
 * this activity to the back, checkbox and submit click handlers, which read and change select on
 * it.
 */
package app.profile

import app.account.FinishScreenAction
import app.account.SelectToggleHandler
import app.account.SubmitClickAction
import app.ui.binding.ListItemBaseBinding
import app.core.ui.common.image.setCoverImageResName
import app.core.ui.common.image.setImageResName
import app.core.ui.common.user.viewmodel.CloseAccountViewModel
import app.support.view.ext.onSingleClick
import app.support.view.ext.setMargins
import com.dalvidor.stories.common.base.BaseActivity
import com.dalvidor.stories.R

/**
 * Its type arguments ListItemBaseBinding and CloseAccountViewModel give mBinding and the view
 * model their types.
 */
class CloseAccountActivity2 : BaseActivity<ListItemBaseBinding, CloseAccountViewModel>() {

    /**
     * Checkbox state for the close-account confirmation; starts unchecked to match the
     * "checkbox_unselect" icon set in init, and is read and flipped by the click handlers given
     * this activity.
     */
    var select = false

    /**
     * Layout list_item_base, whose binding supplies every view that init touches.
     */
    override fun setLayoutId(): Int = R.layout.list_item_base

    override fun init() {
        // Top margin of notchHeight keeps the title bar below a display cutout.
        mBinding.titleContainer.setMargins(0, notchHeight, 0, 0)
        // The starting icon must agree with select's starting value, so if one changes the other
        // must change with it.
        mBinding.checkboxIcon.setImageResName("checkbox_unselect")
        mBinding.mask.setCoverImageResName("close_account_cover")
        mBinding.ivBack.setImageResName("ivBack")
        mBinding.ivBack.onSingleClick(onClick = FinishScreenAction(this))
        mBinding.checkboxLayout.onSingleClick(onClick = SelectToggleHandler(this))
        mBinding.btnSubmit.onSingleClick(onClick = SubmitClickAction(this))
    }
}
