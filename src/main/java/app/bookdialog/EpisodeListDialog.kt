/*
 * A bottom-anchored dialog that lists chapters and offers close, sort and tap-outside dismissal.
 * show() stores the chapters, the current chapter, the night flag and an optional action, then
 * shows the dialog. On the first show, onCreate sets the content view, fills the adapter, scrolls
 * and themes. Later shows do that refresh inside show() itself, because isCreated is already set.
 * On each dismiss, the stored action runs once and is then cleared.
 */
package app.bookdialog

import android.app.Dialog as HelpDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ClickLogger.databinding.databinding.Logger
import app.widget.shape.util.setShapeColor
import app.image.getColor
import app.image.loadIcon
import app.ui.binding.GalleryPickerBinding
import app.reader.config.ReadingPreferences
import app.reader.ui.click.ChapterListAdapter
import app.common.ext.setDebouncedClick as bindDebounceClick
import com.dalvidor.stories.R
import common.ext.click as bindClick
import app.model.ChapterUnlock

/**
 * 集數列表 Dialog
 * 佈局：toolbarLayout（標題 + 排序按鈕 + 關閉按鈕）+ itemList（集數列表）
 */
class EpisodeListDialog(context: Context) : HelpDialog(context, 0) {

    /**
     * Inflated at construction so that init can wire the views before onCreate calls
     * setContentView.
     */
    private val binding = GalleryPickerBinding.inflate(LayoutInflater.from(context))

    /** The binding under the name the sort toggle (SortToggleClickListener) reads it by. */
    @JvmField val mBinding = binding

    /**
     * Built on first access, which happens in init when the list is wired up.
     */
    val adapter by lazy {
        ChapterListAdapter().apply { onItemClick = DismissOnSelect(this@EpisodeListDialog) }
    }

    private var chapters: List<ChapterUnlock> = emptyList()
    /**
     * Defaults to -1 when show() gets no chapter; scrollToChapter only scrolls if some item's
     * chapter equals this value.
     */
    private var currentChapter: Int = -1
    private var isAscending = true
    /** The catalogue's order (SortToggleClickListener flips it). */
    @JvmField var ascending = true
    private var nightMode = false
    /**
     * A one-shot callback: the dismiss listener runs it and then nulls it, so a later dismiss
     * without a new show() runs nothing.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * Becomes true at the end of onCreate. show() uses it to decide whether it must refresh the
     * views itself.
     */
    private var isCreated = false
    var onChapterSelected: ((Int) -> Unit)? = null

    init {
        // Title removal has to be requested before setContentView, which is why it sits in init
        // ahead of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.setDimAmount(0.8f)
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setWindowAnimations(R.style.PopupAnimation)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        binding.itemList.apply {
            layoutManager = LinearLayoutManager(this@EpisodeListDialog.context)
            adapter = this@EpisodeListDialog.adapter
        }
        binding.asc.loadIcon("icon_book_episodes_asc")

        binding.close.loadIcon("icon_book_episodes_close")
        binding.close.bindClick { dismiss() }
        // 排序按鈕
        binding.asc.bindDebounceClick(500L, SortToggleClickListener(this))
        // 點空白區域關閉
        binding.space.bindClick { dismiss() }
        // The action is cleared after it runs, so it fires at most once per show() call.
        setOnDismissListener {
            pendingAction?.invoke()
            pendingAction = null
        }
    }

    fun show(
        chapters: List<ChapterUnlock>,
        currentChapter: Int = -1,
        nightMode: Boolean = false,
        action: (() -> Unit)? = null
    ) {
        Logger.log("当前在看的章节：$currentChapter")
        this.chapters = chapters
        // The action parameter replaces any action left from an earlier show, and runs when the
        // dialog is next dismissed.
        this.pendingAction = action
        this.nightMode = nightMode
        this.currentChapter = currentChapter
        adapter.freeOnly = nightMode
        // On the first show, the views are not yet the content view, so onCreate does this work.
        // For example, the first show(list, 5) stores the data and onCreate fills the list; a
        // second show(list, 7) refreshes here before show().
        if (isCreated) {
            updateTheme()
            adapter.appendList(chapters, currentChapter)
            scrollToChapter(currentChapter)
        }
        show()
    }

    // ── 生命週期 ─────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        adapter.appendList(chapters, currentChapter)
        scrollToChapter(currentChapter)
        // The title is formatted with the chapter count, for example 12 for a 12-item list.
        binding.title.text = context.getString(R.string.comic_episodes, chapters.size)
        isCreated = true
        updateTheme()
    }

    /**
     * Records the chapter on the dialog and the adapter, then scrolls to the first adapter item
     * whose chapter matches. For chapters 1, 2 and 3, chapter 3 scrolls to position 2; with no
     * match, nothing scrolls.
     */
    private fun scrollToChapter(chapter: Int) {
        currentChapter = chapter
        adapter.currentChapter = chapter
        adapter.chapters.forEachIndexed { index, chapterModel ->
            if (chapterModel.chapter == chapter) {
                binding.itemList.scrollToPosition(index)
                return
            }
        }
    }

    private fun updateTheme() {
        // Night colours apply only when nightMode is set and the reading background is not light;
        // nightMode with a light background gets day colours.
        val nightModeEffective = nightMode && !ReadingPreferences.isLightBackground()
        if (nightModeEffective) {
            setShapeColor(R.color.chapter_list_toolbar_night_bg, binding.toolbarLayout.shapeDrawableBuilder)
            binding.title.setTextColor(getColor(R.color.immersive_text_color))
            binding.topDivider.setBackgroundResource(R.color.night_mode_divider)
        } else {
            setShapeColor(R.color.chapter_list_toolbar_day_bg, binding.toolbarLayout.shapeDrawableBuilder)
            binding.title.setTextColor(getColor(R.color.uicolor_1D1D1F))
            binding.topDivider.setBackgroundResource(R.color.night_mode_divider_day)
        }
    }
}
