package app.account

import android.view.View
import app.kotlinx.coroutines.runAction
import app.settings.viewmodel.BookListActionsWithLoading
import app.profile.MV

class ViewModelClickHandler(private val mv: MV) : (View) -> Unit{
    override fun invoke(it: View) {
        // The message action runs through the loading wrapper on the view model.
        mv.mViewModel.runAction(BookListActionsWithLoading(ShowMessageAndLoadAction(mv)))

    }
}
