package app.account

import android.view.View
import app.profile.MW

class HideLoadingClickHandler(private val host: MW) : (View) -> Unit {
    override fun invoke(v: View) {
        // Sets the same flag that position 0 of the read-all menu turns on.
        host.viewModel.isLoading.value = false
    }
}
