/*
 * On a click, runs ShowMessageAndLoadAction for the activity through its view model, wrapped in
 * BookListActionsWithLoading.
 */
package app.account

import android.view.View
import app.kotlinx.coroutines.runAction
import app.settings.viewmodel.BookListActionsWithLoading
import app.profile.CloseAccountActivity2

class ViewModelClickHandler(private val activity: CloseAccountActivity2) : (View) -> Unit{
    override fun invoke(it: View) {
        activity.mViewModel.runAction(BookListActionsWithLoading(ShowMessageAndLoadAction(activity)))

    }
}
