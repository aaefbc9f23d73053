/*
 * A full-screen dialog offers four ways to share a book passed in its arguments under "data". It
 * colours its panel and labels to match the reading background preference, and gives each option
 * its own click listener built with this dialog. buildShareUri joins the book fields into a query
 * string, Base64-encodes it and wraps it in a share link. launchShareTask starts a coroutine whose
 * request block creates ShareDoneCoroutine.
 */
package app.bookdialog

import android.net.Uri
import android.util.Base64
import com.dalvidor.stories.R
import activity.observer.BaseBindingDialog
import activity.observer.BaseViewModel
import app.datastore.utils.Coroutine
import app.datastore.utils.CoroutineDsl
import app.reader.config.ReadingPreferences
import app.ui.binding.ListItemBinding2 as LayoutBookShareBinding
import app.image.getColor
import app.image.loadIcon
import kotlin.lazy as createLazy
import app.kotlinx.coroutines.defaultScope
import app.kotlinx.coroutines.setOnClick
import common.ext.click as onClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import app.model.BookDetail

class ShareBookDialog :
    BaseBindingDialog<LayoutBookShareBinding, BaseViewModel>(LayoutBookShareBinding::inflate) {
    /**
     * Read once on first access and cached afterwards; null when there are no arguments or no
     * parcel under "data", so arguments must be set before the first read.
     */
    private val bookLazy by createLazy { arguments?.getParcelable<BookDetail>("data") }

    override fun setupViews() {
        loadIcon(binding.shareFacebookIcon, "icon_share_facebook")
        loadIcon(binding.shareInstagramIcon, "icon_share_ins")
        loadIcon(binding.shareWhatsAppIcon, "icon_share_whats_app")
        loadIcon(binding.shareCopyLinkIcon, "icon_share_copy_link")
        // A tap anywhere on the root view closes the dialog.
        binding.root.onClick { dismiss() }

        // The two branches differ only in the panel colour and the label text colour; the frame
        // always gets the accent colour.
        if (ReadingPreferences.isLightBackground()) {
            val shapeDrawableBuilder = binding.shapeLinearLayout.shapeDrawableBuilder
            shapeDrawableBuilder.setSolidColor(getColor(R.color.colorLightPrimary))
            shapeDrawableBuilder.intoBackground()
            binding.frameLayout.setBackgroundColor(getColor(R.color.colorAccent))
            binding.textView2.setTextColor(getColor(R.color.colorLightBackground))
            binding.textView3.setTextColor(getColor(R.color.colorLightBackground))
            binding.textView4.setTextColor(getColor(R.color.colorLightBackground))
            binding.textView1.setTextColor(getColor(R.color.colorLightBackground))
        } else {
            val shapeDrawableBuilder = binding.shapeLinearLayout.shapeDrawableBuilder
            shapeDrawableBuilder.setSolidColor(getColor(R.color.colorDarkPrimary))
            shapeDrawableBuilder.intoBackground()
            binding.frameLayout.setBackgroundColor(getColor(R.color.colorAccent))
            binding.textView2.setTextColor(getColor(R.color.colorDarkBackground))
            binding.textView3.setTextColor(getColor(R.color.colorDarkBackground))
            binding.textView4.setTextColor(getColor(R.color.colorDarkBackground))
            binding.textView1.setTextColor(getColor(R.color.colorDarkBackground))
        }

        // Each option's listener receives this dialog instance.
        setOnClick(binding.shareCopyLinkLayout, block = ShareLinkClickListener(this))
        setOnClick(binding.shareFacebookLayout, block = ShareClickListener(this))
        setOnClick(binding.shareInstagramLayout, block = ShareInstagramClickListener(this))
        setOnClick(binding.shareWhatsAppLayout, block = ShareWhatsAppClickListener(this))
    }

    override fun isFullscreen(): Boolean = true

    /** What ShareClickListener starts after the Facebook share: the share-done task. */
    fun launchInScope() = launchShareTask()

    fun getBook(): BookDetail? {
        return bookLazy
    }

    // Share link carrying the book info as a Base64 query parameter
    fun buildShareUri(): Uri? {
        // Returning early on a null book lets the later non-null assertions pass, since the lazy
        // value cannot change after the first read.
        if (getBook() == null) return null
        var share = "bookId=" + getBook()!!.bookId +
                "&bookName=" + getBook()!!.bookName +
                "&cover=" + getBook()!!.cover +
                "&decs="
        share += if (getBook() == null) getString(R.string.app_name) else if (getBook()!!.intro.isNullOrEmpty()) {
            getBook()!!.bookName + getString(R.string.app_name)
        } else if (getBook()!!.intro!!.length > 100) {
            val yourString = getBook()!!.intro!!
            val tail = yourString.substring(0, 99)
            val end = tail.lastIndexOf(" ")
            (if (end >= 0) tail.substring(0, end) else tail) + "..."
        } else getBook()!!.intro!!
        share += "&xAppInfo=" + "2.8.1/bookapp/android"
        // NO_WRAP keeps the encoded text on one line, so no newline ends up inside the query
        // value.
        val base64Share = Base64.encodeToString(share.toByteArray(), Base64.NO_WRAP)
        return Uri.parse("https://share.bookapp.example/admin/fbshare?bookInfo=$base64Share")
    }

    // Starts a coroutine guarded by a fresh mutex on the default scope and the IO dispatcher
    fun launchShareTask() {
        val mutex = Mutex()
        val scope = defaultScope()
        val context = Dispatchers.IO
        val coroutineDsl = CoroutineDsl()
        // The registered block builds a ShareDoneCoroutine when the request runs.
        coroutineDsl.onRequest { ShareDoneCoroutine() }
        Coroutine(false, mutex, scope, context, coroutineDsl)
    }

    companion object {
        const val ZERO = 0
    }

}
