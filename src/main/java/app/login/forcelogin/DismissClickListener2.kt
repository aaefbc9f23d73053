/*
 * Click callback, written as a one-argument lambda, that dismisses the given result dialog
 * whichever view was clicked.
 */
package app.login.forcelogin

import android.view.View
import kotlin.jvm.internal.Lambda

class DismissClickListener2(
    private val dialog: ResultDialog
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
