package app.account

import app.image.navigateTo
import app.profile.CloseAccountActivity
import app.profile.CloseAccountActivity2

class NavigateClickHandler (private val activity: CloseAccountActivity) : (android.view.View) -> Unit
{
    override fun invoke(it: android.view.View) {
        // A null argument passes nothing extra to CloseAccountActivity2.
        activity.navigateTo(CloseAccountActivity2::class, null)
    }
}
