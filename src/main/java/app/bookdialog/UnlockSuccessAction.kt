/*
 * A callable action that shows an unlock-success toast and then dismisses the given dialog.
 */
package app.bookdialog

import app.image.showToast as toast

class UnlockSuccessAction(val dialog: UnlockMoreChaptersDialog) : () -> Unit {

    override fun invoke() {
        toast("You have unlock the selected chapters successfully")
        dialog.dismiss()
    }
}
