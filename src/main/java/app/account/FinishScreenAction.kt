/*
 * Click handler that finishes the second close-account activity.
 */
package app.account

import android.view.View
import app.profile.CloseAccountActivity2

class FinishScreenAction(private val activity: CloseAccountActivity2) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
