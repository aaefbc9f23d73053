/*
 * Zero-argument callback that signals a result by posting Unit to the dialog's LiveData.
 */
package app.login.forcelogin

import kotlin.jvm.internal.Lambda

class PostResultLambda2(private val dialog: ResultDialog) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // postValue may be called off the main thread, and observers receive the value later on
        // the main thread.
        dialog.resultLiveData.postValue(Unit)
    }
}
