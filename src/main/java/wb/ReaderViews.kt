package wb

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import app.menu.ActionMenuView
import app.menu.LeftPanelView
import app.model.ChapterItem
import app.novel.reader.read.viewmodel.BookReadViewModel
import com.dalvidor.stories.read.view.adapter.PageAdapter
import app.menu.PageRecyclerView
import app.ui.binding.ItemCardBinding
import app.widget.RetryErrorLayout
import app.settings.viewmodel.ContextElement
import com.app.stories.welfaretask.viewmodel.WelfareTaskViewModel

// The reader's views of activity_book_read under their layout ids, as MH and its listeners name
// them; ItemCardBinding (the mapper's binding for that layout) holds them under other names.
val ItemCardBinding.pageView: PageRecyclerView get() = bottomBar
val ItemCardBinding.errorView: RetryErrorLayout get() = rightPanel
val ItemCardBinding.loadingView: ContentLoadingProgressBar get() = itemBar
val ItemCardBinding.ivWelfare: ImageView get() = imageThree
val ItemCardBinding.ivWelfareSvg: ImageView get() = itemInfo
val ItemCardBinding.ivWelfareRedDot: ImageView get() = imageFour
val ItemCardBinding.pageHeader: LinearLayout get() = linearContainer
val ItemCardBinding.pageFooter: FrameLayout get() = frameContainer
val ItemCardBinding.menuView: ActionMenuView get() = footerPanel
val ItemCardBinding.actionMenuView: ActionMenuView get() = footerPanel
val ItemCardBinding.ivBackground: ImageView get() = imageTwo
val ItemCardBinding.ivBackground2: ImageView get() = imageOne
val ItemCardBinding.tvTitle: TextView get() = nameText
val ItemCardBinding.tvProgress: TextView get() = countText
val ItemCardBinding.bookTips: LeftPanelView get() = leftPanel

/** The page-turn guide shown by the reader's menu (ReaderMenuCallback) is LeftPanelView.showGuide. */
fun LeftPanelView.show() = showGuide()

/** The reader's page list (ReaderPageListener's pageAdapter.pages) is the adapter's data. */
val PageAdapter.pages: MutableList<ChapterItem> get() = data

/** ReaderPageListener's names for the view model's next/previous chapter loads. */
fun BookReadViewModel.loadNextContent() = loadMoreNextChapter()
fun BookReadViewModel.loadPrevContent() = loadPrevChapterCore()

/** The reader's page adapter and view models, which MH keeps private behind its get functions, under the names Kotlin callers read. */
val MH.pageAdapter: PageAdapter get() = getPageAdapter()
val MH.chapterViewModel: WelfareTaskViewModel get() = getChapterViewModel()
val MH.payViewModel: ContextElement get() = getPayViewModel()
