/*
 * Renames the batch-unlock dialog's views for UnlockMoreChaptersDialog.
 */
package app.bookdialog

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TabBarBinding2
import com.hjq.shape.view.ShapeTextView

// The batch-unlock dialog's views of layout_unlock_more_chapters under the names
// UnlockMoreChaptersDialog gives them; TabBarBinding2 (the mapper's binding for that layout)
// holds them under other names.
val TabBarBinding2.emptyText: TextView get() = customShow
val TabBarBinding2.subtitleText: TextView get() = text
/**
 * titleText reads the view named prie and priceText the view named title, so these two pair up
 * across names.
 */
val TabBarBinding2.titleText: TextView get() = prie
val TabBarBinding2.priceText: TextView get() = title
val TabBarBinding2.recyclerView: RecyclerView get() = customList
val TabBarBinding2.purchase: ShapeTextView get() = btnSubmit
