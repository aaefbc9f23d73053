/*
 * Shows a book's chapter list, optionally reversed, with lock icons and title colors keyed to the
 * chapter being read. appendList replaces the whole list and the current chapter, then redraws
 * everything. descending and freeOnly are plain fields with no refresh of their own, so a change
 * shows only at the next bind. Taps report the chapter number, not the row.
 */
package app.reader.ui.click

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvidor.stories.R
import androidx.databinding.DataBindingUtil
import app.common.ext.setDebouncedClick
import app.image.getColor
import app.image.loadIcon
import app.reader.config.ReadingPreferences
import app.ui.binding.BaseItemBinding as ChapterItemBinding
import core.ext.setVisible as updateVisibility
import app.model.ChapterUnlock

/**
 * Adapter hiển thị danh sách chương
 */
class ChapterListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	var chapters: List<ChapterUnlock> = emptyList()

	@JvmField var descending = false

	var freeOnly = false

	var currentChapter: Int = -1

	var onItemClick: ((index: Int) -> Unit)? = null

	override fun getItemCount() = chapters.size

	/** Shows these chapters, marking currentChapter as the one being read. */
	fun appendList(chapters: List<ChapterUnlock>, currentChapter: Int) {
		this.chapters = chapters
		this.currentChapter = currentChapter
		notifyDataSetChanged()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding: ChapterItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_book_episodes_item, parent, false)
		return ChapterViewHolder(binding)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// Reversal maps rows from the end of the list: with 10 chapters, row 0 shows index 9 and
		// row 9 shows index 0.
		val chapter = chapters[if (descending) chapters.size - 1 - position else position]
		(holder as ChapterViewHolder).apply {
			mBinding.setChapterUnlock(chapter)
			// The lock shows only for chapters that are not isFreeChapter; isFree only chooses
			// between the unlocked and locked icon.
			mBinding.lock.updateVisibility(!chapter.isFreeChapter)
			mBinding.lock.loadIcon(if (chapter.isFree) "icon_book_episodes_unlocked" else "icon_book_episodes_locked")
			// Màu tiêu đề tùy theo chương nằm sau, đúng hay trước chương đang đọc
			val textColor = when {
				chapter.chapter > currentChapter -> {
					// Light colors are used unless freeOnly is set on a dark background.
					if (!freeOnly || ReadingPreferences.isLightBackground()) R.color.chapter_light_lock else R.color.chapter_dark_lock
				}
				chapter.chapter == currentChapter -> {
					R.color.chapter_read
				}
				else -> {
					if (!freeOnly || ReadingPreferences.isLightBackground()) R.color.chapter_light_unlock else R.color.chapter_dark_unlock
				}
			}
			mBinding.title.setTextColor(getColor(textColor))
			mBinding.root.setDebouncedClick {
				onItemClick?.invoke(chapter.chapter)
			}

		}
	}

	inner class ChapterViewHolder(val mBinding: ChapterItemBinding) : RecyclerView.ViewHolder(mBinding.root)


}
