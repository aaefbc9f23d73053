/*
 * Restarts the login request by launching an HttpRequestConfigurer task on the fragment's view
 * model.
 */
package app.webview

import app.core.ext.launchTask
import app.h5.viewmodel.HttpRequestConfigurer
import app.h5.viewmodel.LoginStateHolder

class RetryAction(private val owner: H5WebFragment) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException if the view model is not a LoginStateHolder.
        val loginState = (H5WebFragment.getViewModel(owner)) as LoginStateHolder
        launchTask(loginState, HttpRequestConfigurer(loginState))
    }
}
