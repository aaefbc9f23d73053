/*
 * Click handler that dismisses the held BannerDataObserver on each click, ignoring the clicked
 * view.
 */
package app.login.forcelogin

import android.view.View

class DismissClickListener(
    val dialog: BannerDataObserver,
) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
