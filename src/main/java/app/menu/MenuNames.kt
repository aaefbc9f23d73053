/*
 * Aliases and one-line extensions that give the reader's menus their own names for binding views,
 * reading preferences, page styles and page-turn state. Apart from onItemClick, each one forwards
 * a single call or field, holds no state and adds no check.
 */
package app.menu

import android.view.View
import app.common.timer.IntervalTimer
import app.reader.config.ReadingPreferences
import app.ui.binding.BaseHomeBinding
import app.ui.binding.EmptyStateBinding2
import app.ui.binding.PlayerBinding
import app.ui.binding.TabBarBinding
import app.bookdialog.ViewHolderCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import wb.MH

/** The reader's (wb.MH) name for the auto-read state listener it gives the page view. */
typealias AutoReadStateListener = app.reader.EmptyCallback

/** The page view's scrolling layout manager and the bottom menu's tab title, as the menus name them. */
typealias BasePageLayoutManager = androidx.recyclerview.widget.LinearLayoutManager
/**
 * Resolves to a ColorPagerTitleView in this package, since it is used unqualified.
 */
typealias TabTitleView = ColorPagerTitleView

// The reading preferences as the menus read and write them, as properties.
var ReadingPreferences.pageMode: Int
    get() = getPageMode()
    set(value) = setPageMode(value)
/**
 * Only pageMode has a setter here. These properties call their getter on every access, so they
 * give the preference object's value at that moment, not a cached copy.
 */
val ReadingPreferences.pageStyle get() = getPageStyle()
val ReadingPreferences.textSize get() = getTextSize()
val ReadingPreferences.spacingRatio get() = getSpacingRatio()
val ReadingPreferences.textFont get() = getTextFont()
val ReadingPreferences.isLightBackground get() = isLightBackground()

// The page styles as the bottom menu names them (app.reader.cache.CacheAdapter).
val app.book.background.PageBackgrounds.styles get() = backgroundStyles
/**
 * defaultStyle and alternateStyle are the day and night styles.
 */
val app.book.background.PageBackgrounds.defaultStyle get() = dayStyle
val app.book.background.PageBackgrounds.alternateStyle get() = nightStyle

/** The page the reader shows (MH.getCurrentPage). */
val MH.currentPage get() = getCurrentPage()

// The menus' views under their layout ids: the bottom menu (layout_bottom_menu) ...
val BaseHomeBinding.menuLayout get() = bottomLayout
val BaseHomeBinding.bookCatalog get() = middleLayout
val BaseHomeBinding.catalogIv get() = bottomIcon
val BaseHomeBinding.catalogTv get() = bottomTitle
val BaseHomeBinding.setting get() = footerLayout
val BaseHomeBinding.settingIv get() = footerIcon
val BaseHomeBinding.settingTv get() = footerTitle
val BaseHomeBinding.autoScroll get() = topLayout
val BaseHomeBinding.autoScrollIv get() = topIcon
val BaseHomeBinding.autoScrollTv get() = topTitle
val BaseHomeBinding.tabIndicator get() = magicIndicator
/**
 * Both indicator names return the same magicIndicator, so either name reaches one view.
 */
val BaseHomeBinding.pageModeIndicator get() = magicIndicator

// ... the setting menu (layout_setting_menu) ...
val PlayerBinding.brightness get() = seekBar
val PlayerBinding.brightnessLeft get() = imageView1
val PlayerBinding.brightnessRight get() = imageView2
val PlayerBinding.sizeDivide get() = imageView8
val PlayerBinding.sizeAdd get() = imageView7
val PlayerBinding.font get() = imageView3
val PlayerBinding.lineSpaceDivide get() = imageView6
val PlayerBinding.lineSpaceAdd get() = imageView5
val PlayerBinding.lineSpace get() = imageView4
val PlayerBinding.tabIndicator get() = indicator

// ... the top menu (layout_top_menu) ...
val EmptyStateBinding2.ivBack get() = secondIcon
val EmptyStateBinding2.title get() = messageText
val EmptyStateBinding2.more get() = thirdIcon
val EmptyStateBinding2.download get() = firstIcon
val EmptyStateBinding2.ratio get() = actionButton
val EmptyStateBinding2.container get() = contentLayout

// ... and the menu panel (layout_book_page_menu).
val TabBarBinding.tvAddLibrary get() = titleView
val TabBarBinding.tabMessage get() = menu3
val TabBarBinding.tabHome get() = menu1
val TabBarBinding.tabMine get() = menu2

/**
 * Only assigns the property, so a later call replaces the earlier callback.
 */
fun BottomMenuView.setBottomMenuAction(action: BottomMenuView.BottomMenuCallback) {
    bottomMenuAction = action
}

/** A BRVAH adapter's item click as a function property. */
var BaseQuickAdapter<*, *>.onItemClick: ((BaseQuickAdapter<*, *>, View, Int) -> Unit)?
    get() = getOnItemClickListener()?.let { listener -> { adapter, view, position -> listener.onItemClick(adapter, view, position) } }
    set(value) = setOnItemClickListener(value?.let { click -> com.chad.library.adapter.base.listener.OnItemClickListener { adapter, view, position -> click(adapter, view, position) } })

/** The auto-read timer's stop (release). */
fun IntervalTimer.dispose() = release()

/** The page-turn layout manager's pages, as the page view's draw callback names them. */
val ViewHolderCallback.target get() = layoutManager
/**
 * Either may be null. onLayoutChildren clears both, sets current whenever there are items, and
 * sets previous only during a turn toward an existing neighbour.
 */
val SwipePageLayoutManager.currentPageView get() = current
val SwipePageLayoutManager.previousPageView get() = previous
var SwipePageLayoutManager.pagerView: PageRecyclerView?
    get() = recyclerView
    set(value) {
        // Replaces only the field. The draw callback and item touch listener that the constructor
        // installed stay on the old view.
        recyclerView = value
    }
