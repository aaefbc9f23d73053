/*
 * Fills bookshelf cells, three per screen width, with each book's name, cover and a bottom
 * decoration. convert binds the content and picks the name color from the current reading
 * background. onViewAttachedToWindow resizes each cell as it attaches, so widths follow the screen
 * width at that moment.
 */
package app.reader.ui.click

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dalvidor.stories.R
import app.image.getColor
import app.image.loadImage as loadCover
import app.image.loadIcon
import app.reader.config.ReadingPreferences
import app.image.BaseBookAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.common.ext.setDebouncedClick
import common.ext.dp
import com.blankj.utilcode.util.ScreenUtils
import app.model.BookInfo2

/**
 * Adapter hiển thị sách trong tủ sách
 */
class BookShelfAdapter : BaseBookAdapter<BookInfo2>(R.layout.item_book_shelf_vertical) {

	override fun convert(holder: BaseViewHolder, item: BookInfo2) {
		val data = item
		holder.getView<TextView>(R.id.item_book_name).text = data.bookName
		holder.getView<View>(R.id.item_book_cover_layout).setDebouncedClick(onClick = app.reader.ui.click.BookClickListener(data, this))
		holder.getView<ImageView>(R.id.item_bottom_icon).loadIcon("book_bottom_cover")

		val nameTv: TextView = holder.getView(R.id.item_book_name)
		// Dark text on light backgrounds, white otherwise. The preference is read at bind time, so
		// a background change shows only after rows rebind.
		nameTv.setTextColor(getColor(if (ReadingPreferences.isLightBackground()) R.color.dark else R.color.white))
		loadCover(holder.getView<ImageView>(R.id.item_book_cover), data.cover)
	}

	override fun onViewAttachedToWindow(holder: BaseViewHolder) {
		super.onViewAttachedToWindow(holder)
		holder.itemView.apply {
			val displayWidth = ScreenUtils.getScreenWidth()
			val itemMargin = (21 * 3).dp
			layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
				// Three cells share the screen minus the 21*3 margin. If dp turns 63 into 189 on a
				// 1080-pixel screen, each cell is (1080-189)/3 = 297 wide.
				width = (displayWidth - itemMargin) / 3
			}
		}
	}

	/** The context the adapter's list shows in, where a tapped book's page opens. */
	fun getHostContext() = context

	/** Cho biết item được chọn */
	var onItemSelected: ((id: Int) -> Unit)? = null

	/**
	 * Xử lý khi nhấn vào bìa sách
	 */
	private inner class BookClickListener(float: BookInfo2) : (View) -> Unit {
		val bookInfo = float
		/**
		 * Reports the book id, or 0 when it is null; with no onItemSelected set, the tap does
		 * nothing.
		 */
		override fun invoke(it: View) = onItemSelected?.invoke(bookInfo.bookId ?: 0) ?: Unit
	}

}
