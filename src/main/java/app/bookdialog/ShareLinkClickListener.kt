/*
 * A click handler that builds a share URL from the dialog's book id and puts it on the clipboard
 * as plain text. It then shows a toast and dismisses the dialog.
 */
package app.bookdialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.View
import app.image.showToast as toast

class ShareLinkClickListener(val dialog: ShareBookDialog) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val clipboard =
            dialog.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Creates a new text clip to put on the clipboard.
        val url = dialog.book?.let {
            Uri.parse("https://h5.readerapp.example/#/bookShare?bookId=${it.bookId}&xAppInfo=2.8.1/readerapp/android").toString()
        } ?: ""
        val clip = ClipData.newPlainText("data", url)
        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip)
        toast("copy successfully")
        dialog.dismiss()
    }

}
