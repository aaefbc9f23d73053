/*
 * A click handler base for the share dialog's app buttons. Each subclass only fixes the target app
 * name that is passed to ShareHelper.
 */
package app.bookdialog

import android.view.View
import app.datastore.utils.ShareHelper
import app.model.ShareInfo

/**
 * Shares the book's link through ShareHelper to the app of [type] ("Instagram" or "WhatsApp"),
 * then closes the dialog; without a book nothing is shared and the dialog stays open.
 */
open class ShareAppClickListener(val dialog: ShareBookDialog, private val type: String) : View.OnClickListener {
    override fun onClick(view: View?) {
        val book = dialog.getBook() ?: return
        // The link is built by the dialog itself, so every target app gets the same URI.
        val url = dialog.buildShareUri().toString()
        // A missing intro is sent as an empty string. The name and cover are passed as they are.
        ShareHelper.share(dialog.requireActivity(), ShareInfo(url, book.bookName, book.cover, book.intro.orEmpty(), type))
        // launchInScope runs before dismiss, while the dialog is still showing.
        dialog.launchInScope()
        dialog.dismiss()
    }
}

class ShareInstagramClickListener(dialog: ShareBookDialog) : ShareAppClickListener(dialog, "Instagram")

class ShareWhatsAppClickListener(dialog: ShareBookDialog) : ShareAppClickListener(dialog, "WhatsApp")
