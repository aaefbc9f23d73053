/*
 * Maps the share layout's numbered container and icon views to the share targets ShareBookDialog
 * wires up. Slot 1 is copy link, 2 is Facebook, 3 is Instagram and 4 is WhatsApp, and each layout
 * shares its number with its icon.
 */
package app.bookdialog

import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.binding.ListItemBinding2

// The share layout's views (layout_book_share ids) under the names ShareBookDialog reads them by.
val ListItemBinding2.shareCopyLinkLayout: LinearLayout get() = linearLayout1
val ListItemBinding2.shareCopyLinkIcon: ImageView get() = imageView1
/**
 * Moving a target to another slot in the layout means updating both its layout and its icon pair
 * here.
 */
val ListItemBinding2.shareFacebookLayout: LinearLayout get() = linearLayout2
val ListItemBinding2.shareFacebookIcon: ImageView get() = imageView2
val ListItemBinding2.shareInstagramLayout: LinearLayout get() = linearLayout3
val ListItemBinding2.shareInstagramIcon: ImageView get() = imageView3
val ListItemBinding2.shareWhatsAppLayout: LinearLayout get() = linearLayout4
val ListItemBinding2.shareWhatsAppIcon: ImageView get() = imageView4

/** The dialog's book, as ShareLinkClickListener reads it. */
val ShareBookDialog.book: app.model.BookDetail? get() = getBook()
