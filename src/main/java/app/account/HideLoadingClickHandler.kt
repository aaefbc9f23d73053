/*
 * Click listener that clears the message center view model's loading flag.
 */
package app.account

import android.view.View
import app.profile.MessageCenterActivity

class HideLoadingClickHandler(private val host: MessageCenterActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        host.viewModel.isLoading.value = false
    }
}
