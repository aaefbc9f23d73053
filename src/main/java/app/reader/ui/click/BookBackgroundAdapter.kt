/*
 * Binds each BookBackground to a preview image and a selection mark for choosing a reading
 * background. convert picks the drawing from backgroundType and compares the row's position with
 * selectedPosition, so moving the mark needs a new selectedPosition and a list refresh.
 */
package app.reader.ui.click

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dalvidor.stories.R
import app.image.loadIcon
import app.image.BaseBookAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import core.ext.setVisible as updateVisibility
import app.model.BookBackground

/**
 * Adapter danh sách nền để chọn cho sách
 */
class BookBackgroundAdapter : BaseBookAdapter<BookBackground>(R.layout.item_book_background) {

	/** Vị trí nền đang được chọn */
	var selectedPosition = -1

	override fun convert(holder: BaseViewHolder, item: BookBackground) = with(holder) {
		val bean = item
		// The position comes from the item itself and is compared with selectedPosition twice
		// below; the default -1 matches no row, so nothing is marked.
		val itemPosition = getItemPosition(bean)
		when (bean.backgroundType) {
			BookBackground.BookBackgroundType.BACKGROUND_IMAGE -> {
				bean.backgroundImage?.let {
					Glide.with(itemView).load(it.bgSmImg).into(getView<ImageView>(R.id.book_background_iv))
				}
			}
			else -> {
				bean.backgroundColor.let {
					// A selected color entry with bgDarkMode 0 is drawn as a flat colorCover fill.
					// Every other color entry uses its drawableCover icon, falling back to the
					// flat color only when that name is null or blank.
					if (it != null && it.bgDarkMode == 0 && selectedPosition == itemPosition) {
						Glide.with(itemView)
							.load(ColorDrawable(Color.parseColor(it.colorCover)))
							.into(getView<ImageView>(R.id.book_background_iv))
					} else {
						val bitmapUrl = it?.drawableCover
						if (bitmapUrl.isNullOrBlank()) {
							Glide.with(itemView)
								.load(ColorDrawable(Color.parseColor(it!!.colorCover)))
								.into(getView<ImageView>(R.id.book_background_iv))
						} else {
							getView<ImageView>(R.id.book_background_iv)
								.loadIcon(it!!.drawableCover!!)
						}
					}
				}
			}
		}
		getView<ImageView>(R.id.bg_select_iv).loadIcon("background_select_icon")
		getView<View>(R.id.bg_select_iv).updateVisibility(selectedPosition == getItemPosition(bean))
	}

}
