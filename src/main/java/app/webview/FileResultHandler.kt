/*
 * Invoked with the file result: a null file is logged and sets the login status to false, while a
 * non-null file starts a DownloadRequestLambda task built from that file and the login state.
 */
package app.webview

import app.ClickLogger.util.common.Logger
import app.core.ext.launchTask
import activity.observer.DownloadRequestLambda
import app.h5.viewmodel.LoginStateHolder
import java.io.File

class FileResultHandler(private val owner: H5WebFragment) : (File?) -> Unit {
    override fun invoke(file: File?) {
        if (file == null) {
            // Both branches cast the owner's view model to LoginStateHolder, so any other view
            // model type throws ClassCastException here.
            Logger.log(owner.TAG + " onResult: null")
            ((owner.viewModel) as LoginStateHolder).loginStatus.setValue(false)
        } else {
            val loginState = (H5WebFragment.getViewModel(owner)) as LoginStateHolder
            launchTask(loginState, DownloadRequestLambda(file, loginState))
        }
    }
}
