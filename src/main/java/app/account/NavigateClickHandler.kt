package app.account

import app.image.navigateTo
import app.profile.MU
import app.profile.MV

class NavigateClickHandler (private val activity: MU) : (android.view.View) -> Unit
{
    override fun invoke(it: android.view.View) {
        // A null argument passes nothing extra to MV.
        activity.navigateTo(MV::class, null)
    }
}
