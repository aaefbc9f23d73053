/*
 * Extension members that give the reader's code a second set of names for members of its binding,
 * adapter, views, view models and managers. Each one only reads, assigns or calls a single
 * existing member, so behaviour, threading and nullability are the target's. The getters read
 * afresh on each access, and nothing here keeps state.
 */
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
import app.settings.viewmodel.AccountViewModel
import com.app.stories.welfaretask.viewmodel.WelfareTaskViewModel
import app.menu.BottomMenuView
import app.menu.ReadingSettingsMenu
import app.menu.TopMenuLayout
import app.ui.binding.TabBarBinding
import app.model.BookDetail
import app.model.RemoteConfig
import app.book.background.BookBackgroundManager
import app.book.background.ReadPaintManager
import app.web2app.provider.LoginGate
import app.web2app.provider.Web2AppProvider
import app.profile.provider.UserInfoProvider
import app.bookdialog.RecommendBookDialog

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
/**
 * menuView and actionMenuView both return footerPanel, so they are the same view.
 */
val ItemCardBinding.menuView: ActionMenuView get() = footerPanel
val ItemCardBinding.actionMenuView: ActionMenuView get() = footerPanel
/**
 * ivBackground is imageTwo and ivBackground2 is imageOne; the numbers run opposite, so go by these
 * getters.
 */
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
/**
 * loadPrevContent calls loadPrevChapterCore, while loadNextContent calls loadMoreNextChapter.
 */
fun BookReadViewModel.loadPrevContent() = loadPrevChapterCore()

/** The reader's page adapter and view models, which MH keeps private behind its get functions, under the names Kotlin callers read. */
val MH.pageAdapter: PageAdapter get() = getPageAdapter()
/**
 * Each property calls MH's get function again on every access instead of holding a value.
 */
val MH.chapterViewModel: WelfareTaskViewModel get() = getChapterViewModel()
val MH.payViewModel: AccountViewModel get() = getPayViewModel()

/** The names MH calls the reader's parts by, for the members they have. */
fun MH.getViewModel(): BookReadViewModel = viewModel
/**
 * readStateLiveData is refreshLiveData, and init runs loadReadConfig on every call.
 */
val BookReadViewModel.readStateLiveData get() = refreshLiveData
fun BookReadViewModel.init() = loadReadConfig()
/**
 * clickListener calls claimStatus with taskId, and fetchConfig reads claimResult.
 */
fun WelfareTaskViewModel.clickListener(taskId: Int) = claimStatus(taskId)
val WelfareTaskViewModel.fetchConfig get() = claimResult
/**
 * Setting null clears onPageClick; the getter returns whatever onPageClick holds.
 */
var PageAdapter.itemListener: ((Int) -> Unit)?
    get() = onPageClick
    set(value) {
        onPageClick = value
    }
/**
 * bookId is typed BookDetail and is stored in bookState.
 */
var PageAdapter.bookId: BookDetail?
    get() = bookState
    set(value) {
        bookState = value
    }
/**
 * pageList reads the same data property as pages, so both names see the same list.
 */
val PageAdapter.pageList: MutableList<ChapterItem> get() = data
/**
 * Replaces the adapter's list through setList with the given collection.
 */
fun PageAdapter.setData(list: Collection<ChapterItem>) = setList(list)
fun PageRecyclerView.setMBookId(bookId: Int) {
    mBookId = bookId
}
/**
 * Stores the action in exitAutoRead; a second call replaces the first.
 */
fun PageRecyclerView.setExitAutoRead(action: () -> Unit) {
    exitAutoRead = action
}
fun ActionMenuView.setMenuAction(action: ActionMenuView.MenuAction) {
    menuAction = action
}
val ActionMenuView.menuBinding: TabBarBinding get() = mBinding
/**
 * settingLayout is menu2, progressLayout is menu1 and bottomLayout is menu3; bottomLayout is a
 * TopMenuLayout, and progressLayout is a BottomMenuView.
 */
val TabBarBinding.settingLayout: ReadingSettingsMenu get() = menu2
val TabBarBinding.progressLayout: BottomMenuView get() = menu1
val TabBarBinding.bottomLayout: TopMenuLayout get() = menu3
fun BottomMenuView.refreshTheme() = applyTheme()
fun ActionMenuView.updateStyle() = updateAddToLibraryStyle()
/**
 * pageState reads backgroundData, and bookUpdate reads flagEvent.
 */
val BookBackgroundManager.pageState get() = backgroundData
val BookBackgroundManager.bookUpdate get() = flagEvent
fun ReadPaintManager.update() = updateTextColor()
/**
 * May be null; current returns oldConfig as LoginGate holds it.
 */
val LoginGate.current: RemoteConfig? get() = oldConfig
val UserInfoProvider.userInfo get() = accountInfoLiveData
fun Web2AppProvider.isLeadReport(bookId: String) = isReadBookIdReport(bookId)
/**
 * dismissListener stores into quitCallback, and setting null clears it.
 */
var RecommendBookDialog.dismissListener: (() -> Unit)?
    get() = quitCallback
    set(value) {
        quitCallback = value
    }
