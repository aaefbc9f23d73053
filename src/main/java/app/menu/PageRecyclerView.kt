/*
 * Shows book pages in a RecyclerView that has three kinds of mode: a vertical scrolling mode (2),
 * a swipe-and-curl mode (1) driven by SwipePageLayoutManager, and horizontal paging with a
 * PagerSnapHelper for the other modes. initView and the mode-switch methods compute page sizes and
 * publish them to PageLoader. They then pick a layout manager and reinstall a PageScrollListener
 * for gestures; the pageMode setter runs last because it sets orientation and attaches or detaches
 * the snap helper. Taps and flings set flingForward, scroll calls and scroll callbacks update
 * lastSelectedPosition, and onScrollStateChanged compares the two to report page changes and edge
 * flings to OnPageEventListener. Auto-reading runs a repeating timer of smooth scrolls, started
 * from setAutoReadEnabled or window focus and stopped on focus loss or detachment.
 */
package app.menu

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.app.databinding.FennoLin
import app.datastore.utils.ErrorCodeHandler
import app.reader.core.ext.launchSafe
import app.reader.page.animation.PageAnimation
import app.reader.config.ReadingPreferences
import app.reader.core.page.layout.LayoutConfig
import app.book.background.PageLoader
import app.bookdialog.LayoutHeightRunnable
import app.bookdialog.PageScrollListener
import app.bookdialog.ViewHolderCallback
import com.dalvidor.stories.read.view.adapter.PageAdapter
import app.util.ActivityTracker
import com.blankj.utilcode.util.ScreenUtils
import common.ext.dp
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class PageRecyclerView : RecyclerView, LifecycleObserver {

    /**
     * Every constructor ends in initView, so views built in code or inflated from XML get the same
     * sizes, layout manager and touch listener.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * Key passed to ReadingPreferences.getPageFlag in onScrollStateChanged and
     * onWindowFocusChanged; until it is assigned, the flag stored for key 0 is used.
     */
    var mBookId = 0  // 书籍ID

    // ========== 布局尺寸 ==========
    @JvmField var availableHeight = 0              // 可用高度
    /**
     * Zero when the platform has no navigation_bar_height dimen or the bar is judged hidden;
     * subtracted from the screen height in modes 0 and 1.
     */
    @JvmField var navigationBarHeight = 0          // 导航栏高度
    /**
     * Set from ScreenUtils.getScreenWidth() in updateLayoutSizes and handed on as
     * PageLoader.pageWidth and as the SwipePageLayoutManager width.
     */
    @JvmField var topPadding = 0                   // 页面宽度
    /**
     * 50dp in pixels; subtracted from availableHeight in mode 0 and from the mode-1 PageLoader
     * page height.
     */
    @JvmField var topMargin = 0                    // 顶部边距
    /**
     * 30dp in pixels, used in the same two places as topMargin.
     */
    private var bottomMargin = 0                 // 底部边距

    // ========== 滚动相关 ==========
    private var pageScrollDistance = 0                    // 自动滚动的基准距离
    /**
     * Reset to 0 by scrollToPage, set to the caller's value by scrollToPageWithOffset and to the
     * first child's bottom by notifyPageScrolled.
     */
    var mLastVisibleItemViewOffset = 0                    // 顶部可见 item 的偏移量
    /**
     * Holds the running auto-scroll timer so stopAutoRead can dispose it; null while auto-reading
     * is off.
     */
    var scrollInterval: FennoLin? = null // 滚动定时器
    /**
     * Created in initView before the pageMode setter runs, because the setter dereferences it with
     * !!.
     */
    private var snapHelper: PagerSnapHelper? = null       // 页面对齐助手

    // ========== 页面模式 ==========
    private var mPageMode = 2            // 页面模式：1 使用 SwipePageLayoutManager，2 为垂直滚动，其余为水平翻页
    /**
     * Written by the scroll methods, onScrollStateChanged and notifyPageScrolled; a page change is
     * detected when a visible position differs from it, and hasNextPage/hasPreviousPage check
     * against it.
     */
    var lastSelectedPosition = 0         // 最后选中的页面位置

    // ========== 布局管理器 ==========
    private var pageLayoutManager: BasePageLayoutManager? = null
    /**
     * Set only when entering mode 1 (initView or setupSnapLayout); switchPageMode clears it after
     * detaching its listeners.
     */
    var snapLayoutManager: SwipePageLayoutManager? = null

    // ========== 触摸和滚动事件 ==========
    private var touchListener: PageTouchListener? = null
    /**
     * True while the scroll state is not SCROLL_STATE_IDLE; also writable through setScrolling.
     */
    private var scrolling = false        // 是否正在滚动
    /**
     * True after a fling up or left or a tap in the next zone; onScrollStateChanged uses it to
     * choose which edge to test.
     */
    private var flingForward = false     // 是否向前翻页

    // ========== 回调接口 ==========
    private var dispatchDrawCallBack: PageDrawCallback? = null
    /**
     * Assignable only through setOnPageGestureListener; while it is null, every page event in
     * onScrollStateChanged and notifyPageScrolled is skipped.
     */
    var onPageEventListener: OnPageEventListener? = null
        private set
    private var onAutoReadStateChangeListener: AutoReadStateListener? = null
    var exitAutoRead: (() -> Unit)? = null

    interface PageDrawCallback {
        // 自定义绘制回调
    }

    interface AutoReadStateListener {
        // 自动阅读状态变化监听
    }

    /**
     * 页面事件监听器：处理页面翻转、滚动等事件
     */
    interface OnPageEventListener {
        /**
         * Sent when the settled or last visible page differs from lastSelectedPosition, after that
         * field has been updated.
         */
        fun onPageSnapped(position: Int, isForward: Boolean)
        /**
         * Sent when a scroll stops at an edge in the gesture direction without the page changing.
         */
        fun onPageFlung(position: Int, isForward: Boolean)
        /**
         * Sent in vertical mode each time scrolling stops, with the last completely visible
         * position.
         */
        fun onPageScrolled(position: Int)
        /**
         * Sent in vertical mode each time scrolling stops, with the last partly visible position.
         */
        fun onPageSwipedBack(position: Int)
        fun onPageSettled(position: Int, isForward: Boolean)
        fun onReachEnd()
    }

    /**
     * 触摸事件监听：手势响应逻辑（中间、上下左右点击、滑动）
     */
    abstract class PageTouchListener(private val view: PageRecyclerView, context: Context) : OnItemTouchListener {
        /**
         * 点击回调，返回 true 表示已处理
         */
        abstract fun onCenterTap(view: View, position: Int): Boolean

        /**
         * 上一页点击
         */
        abstract fun onPreviousTap(view: View, position: Int)

        /**
         * 下一页点击
         */
        abstract fun onNextTap(view: View, position: Int)

        /**
         * 中间区域点击
         */
        abstract fun onMenuTap(view: View, position: Int)

        /**
         * 向前滑动
         */
        abstract fun onFlingForward(view: View, position: Int)

        /**
         * 向后滑动
         */
        abstract fun onFlingBackward(view: View, position: Int)

        /**
         * 手势检测器
         */
        private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Only a fling that starts over a child is reported. In vertical mode flingForward
            // changes only when vertical travel exceeds horizontal travel, so a mostly sideways
            // fling keeps the previous direction. Example: down at y 1200 and up at y 400 gives
            // e1.y > e2.y, so forward.
            override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                this@PageTouchListener.view.findChildViewUnder(e1.x, e1.y)?.let { view ->
                    val position = this@PageTouchListener.view.getChildAdapterPosition(view)
                    if (2 == this@PageTouchListener.view.mPageMode) {
                        val yDiff = abs(e1.y - e2.y)
                        val xDiff = abs(e1.x - e2.x)
                        if (yDiff > xDiff) {
                            this@PageTouchListener.view.flingForward = e1.y > e2.y
                        }
                    } else {
                        // In other modes a leftward fling (start x greater than end x) counts as
                        // forward.
                        this@PageTouchListener.view.flingForward = e1.x > e2.x
                    }
                    if (this@PageTouchListener.view.flingForward) {
                        onFlingForward(view, position)
                    } else {
                        onFlingBackward(view, position)
                    }
                }
                // Returns the default result, so the fling is not marked as consumed here.
                return super.onFling(e1, e2, velocityX, velocityY)
            }

            /**
             * 点击时按区域（上一页/下一页/中间）触发对应回调
             */
            override fun onSingleTapUp(e: MotionEvent): Boolean { with(this@PageTouchListener.view) {
                // A tap goes first to the page holder's handleTouchEvent, then to onCenterTap,
                // then to the zone tests; a tap between children does nothing.
                findChildViewUnder(e.x, e.y)?.let { view ->
                    val holder = getChildViewHolder(view)
                    val basePageViewHolder = holder as PageAdapter.BasePageViewHolder
                    // When the page view handles the tap itself, no zone callback runs.
                    if (basePageViewHolder.handleTouchEvent(e)) {
                        return super.onSingleTapUp(e)
                    }
                    val position = getChildAdapterPosition(view)
                    // A true result from onCenterTap consumes the tap before any zone test.
                    val cbReturn = onCenterTap(view, position)
                    if (cbReturn) {
                        return true
                    } else if (if (2 == mPageMode) e.y < height / 5f && e.x > width / 5f && e.x < width * 4 / 5f
                        else e.x < width / 5f && e.y > height / 5f && e.y < height * 4 / 5f) {
                        // Zones are cut in fifths of the view. Example at 1080×1920: in vertical
                        // mode, y below 384 with x between 216 and 864 is previous; in other
                        // modes, x below 216 with y between 384 and 1536 is previous. Corners
                        // match no zone.
                        flingForward = false
                        onPreviousTap(view, position)
                    } else if (if (2 == mPageMode) e.y > height * 4 / 5f && e.x > width / 5f && e.x < width * 4 / 5f
                        else e.x > width * 4 / 5f && e.y > height / 5f && e.y < height * 4 / 5f) {
                        // This is the mirrored band: the bottom fifth in vertical mode (y above
                        // 1536 in the example) or the right fifth otherwise.
                        flingForward = true
                        onNextTap(view, position)
                    } else if (e.x > width / 5f && e.x < width * 4 / 5f && e.y > height / 5f && e.y < height * 4 / 5f) {
                        // The central three-fifths square opens the menu; the side bands in
                        // vertical mode and the top and bottom bands in other modes match no
                        // branch.
                        onMenuTap(view, position)
                    }
                }
                return super.onSingleTapUp(e)
            } }
        })

        /**
         * Feeds every event to the detector but returns false, so RecyclerView keeps scrolling
         * normally and taps and flings are only observed.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            gestureDetector.onTouchEvent(e)
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    }

    /**
     * 初始化：配置尺寸、布局管理器和触摸监听
     */
    fun initView(context: Context) {
        setOverScrollMode(OVER_SCROLL_NEVER)
        // Screen width is the base for each auto-scroll step, including in vertical mode, where it
        // is used as a vertical distance.
        pageScrollDistance = ScreenUtils.getScreenWidth()
        this.topMargin = 50.0f.dp
        this.bottomMargin = 30.0f.dp
        val resources = ActivityTracker.getApp().getResources()
        // getIdentifier returns 0 when the dimen is absent, which leaves the navigation bar height
        // at 0.
        val navBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        var navBarHeight = 0
        if (navBarId > 0) {
            val appResources = ActivityTracker.getApp().getResources()
            // Visibility starts from the framework config_showNavigationBar and is false if that
            // resource is missing.
            val showNavBarId = appResources.getIdentifier("config_showNavigationBar", "bool", "android")
            var showNavBar = false
            if (showNavBarId > 0) {
                showNavBar = appResources.getBoolean(showNavBarId)
            }

            // The qemu.hw.mainkeys system property, read by reflection, overrides the config: "1"
            // hides the bar, "0" shows it, and any other value or a reflection failure keeps the
            // config value.
            try {
                val systemProperties = Class.forName("android.os.SystemProperties")
                val getMethod = systemProperties.getMethod("get", String::class.java)
                val mainKeys = getMethod.invoke(systemProperties, "qemu.hw.mainkeys") as String?
                if ("1" == mainKeys) {
                    showNavBar = false
                } else if ("0" == mainKeys) {
                    showNavBar = true
                }
            } catch (e: Exception) {
            }

            if (showNavBar) {
                navBarHeight = resources.getDimensionPixelSize(navBarId)
            }
        }
        navigationBarHeight = navBarHeight
        this.mPageMode = ReadingPreferences.pageMode
        this.snapHelper = PagerSnapHelper()
        // In mode 2, updateLayoutSizes only posts LayoutHeightRunnable, so the availableHeight
        // read below keeps its earlier value (0 on first init).
        this.updateLayoutSizes(this.mPageMode)
        if (this.mPageMode != 1) {
            // Every mode except 1 gets a BasePageLayoutManager, and PageLoader gets the full
            // availableHeight as its page height.
            this.pageLayoutManager = object : BasePageLayoutManager(context) {
                override fun canScrollHorizontally(): Boolean {
                    return 4 != this@PageRecyclerView.mPageMode  // 模式 4 下禁用横向滚动
                }
            }
            PageLoader.pageWidth = this.topPadding
            PageLoader.pageHeight = this.availableHeight
            setLayoutManager(this.pageLayoutManager)
        } else {
            PageLoader.pageWidth = this.topPadding
            // The mode-1 page height excludes margins and footer, while the manager gets
            // availableHeight plus footer. Example: screen 2340 with no nav bar gives
            // availableHeight 2340; with margins 150 and 90 and footer 60, the page is 2040 and
            // the manager height is 2400.
            PageLoader.pageHeight = this.availableHeight - this.topMargin - this.bottomMargin - LayoutConfig.footerHeight
            this.snapLayoutManager = SwipePageLayoutManager(this, topPadding, availableHeight + LayoutConfig.footerHeight)
            setLayoutManager(this.snapLayoutManager)
        }
        // The touch listener is created after the layout manager has been set.
        this.touchListener = PageScrollListener(this, context)
        this.touchListener?.let { addOnItemTouchListener(it) }
        // Runs the setter so that orientation and the snap helper match the mode.
        this.pageMode = this.mPageMode
    }

    fun updateLayoutSizes(pageMode: Int) {
        // topPadding is the page width (the screen's), screenSize the screen height the page
        // height is cut from.
        this.topPadding = ScreenUtils.getScreenWidth()
        val screenSize = ScreenUtils.getScreenHeight()

        when (pageMode) {
            0 -> {
                // Mode 0 example: height 1920, footer 60, nav bar 126, margins 150 and 90 give 1920
                // - 60 - 126 - 150 - 90 = 1494.
                this.availableHeight = screenSize - LayoutConfig.footerHeight - this.navigationBarHeight - this.topMargin - this.bottomMargin
            }
            // Mode 1 removes only the navigation bar here; margins and footer are taken off later
            // for PageLoader.pageHeight.
            1 -> {
                this.availableHeight = screenSize - this.navigationBarHeight
            }
            2 -> {
                // Mode 2 leaves availableHeight to LayoutHeightRunnable, which runs later from the
                // view's message queue; modes other than 0–2 keep the previous availableHeight.
                post(LayoutHeightRunnable(this, screenSize))
            }
        }
    }

    /**
     * 页面模式：设置时 2 为垂直滚动，其余为水平翻页并对齐页面
     */
    var pageMode: Int
        get() = mPageMode
        set(mode) {
            // mPageMode is written first so that canScrollHorizontally and later callbacks see the
            // new mode.
            mPageMode = mode
            when (mode) {
                2 -> {
                    // The ?. skips orientation when only SwipePageLayoutManager exists; in mode 2,
                    // detaching the snap helper lets scrolling stop anywhere.
                    pageLayoutManager?.orientation = VERTICAL
                    snapHelper!!.attachToRecyclerView(null)
                }
                else -> {
                    pageLayoutManager?.orientation = HORIZONTAL
                    // Every other mode snaps one page at a time.
                    snapHelper!!.attachToRecyclerView(this)
                }
            }
        }

    /**
     * 切换页面模式：重新初始化渲染参数
     */
    fun switchPageMode(pageMode: Int) {
        // Moves to a BasePageLayoutManager mode from any mode, tearing down the swipe manager
        // first.
        this.mPageMode = pageMode
        updateLayoutSizes(pageMode)

        // Clears the animator listeners and the manager's links to this view before the manager is
        // dropped.
        snapLayoutManager?.apply {
            settleAnimator?.apply {
                removeAllUpdateListeners()
                removeAllListeners()
            }
            pagerView?.removeOnItemTouchListener(touchListener)
            touchListener = null
            pagerView = null
            pageDragger = null
        }
        snapLayoutManager = null

        // An existing BasePageLayoutManager is reused, and PageLoader sizes are republished only
        // when one is created here.
        if (pageLayoutManager == null) {
            pageLayoutManager = object : BasePageLayoutManager(context) {
                override fun canScrollHorizontally(): Boolean {
                    return 4 != this@PageRecyclerView.mPageMode
                }
            }
            PageLoader.pageWidth = topPadding
            PageLoader.pageHeight = availableHeight
        }

        // The old listener is removed before the new one is added, so only one PageScrollListener
        // receives events.
        touchListener?.let { removeOnItemTouchListener(it) }
        touchListener = PageScrollListener(this, context)

        touchListener?.let { addOnItemTouchListener(it) }
        setLayoutManager(pageLayoutManager)

        // The setter runs after setLayoutManager so that orientation and the snap helper apply to
        // the active manager.
        this.pageMode = pageMode
    }

    /**
     * 设置翻转页面布局
     */
    fun setupSnapLayout(pageMode: Int) {
        // An existing SwipePageLayoutManager is kept with its original sizes; PageLoader sizes are
        // updated only when it is first created.
        this.mPageMode = pageMode
        this.updateLayoutSizes(this.mPageMode)
        // Removes the old listener before adding the new one, as in switchPageMode.
        touchListener?.let { this.removeOnItemTouchListener(it) }
        if (snapLayoutManager == null) {
            PageLoader.pageWidth = topPadding
            PageLoader.pageHeight = availableHeight - topMargin - bottomMargin - LayoutConfig.footerHeight
            snapLayoutManager = SwipePageLayoutManager(this, topPadding, availableHeight + LayoutConfig.footerHeight)
            setLayoutManager(snapLayoutManager)
        }
        touchListener = PageScrollListener(this, context)
        touchListener?.let { addOnItemTouchListener(it) }
        setLayoutManager(snapLayoutManager)
        this.pageMode = pageMode
    }

    /**
     * 滚动到指定页面
     */
    fun scrollToPage(position: Int) {
        // The position is recorded even when pageLayoutManager is null and nothing scrolls, as in
        // mode 1 started from initView.
        lastSelectedPosition = position
        pageLayoutManager?.let {
            if (2 == mPageMode) {
                mLastVisibleItemViewOffset = 0
                // Vertical mode aligns the page to the top and resets the stored offset to match;
                // other modes call RecyclerView's scrollToPosition directly, since the position is
                // already recorded.
                it.scrollToPositionWithOffset(position, 0)
            } else {
                super.scrollToPosition(position)
            }
        }
    }

    /**
     * 滚动到指定页面并设置偏移量
     */
    fun scrollToPageWithOffset(position: Int, offset: Int) {
        lastSelectedPosition = position
        pageLayoutManager?.let {
            if (2 == mPageMode) {
                mLastVisibleItemViewOffset = offset
                // Same as scrollToPage but keeps the caller's offset; horizontal modes ignore the
                // offset.
                it.scrollToPositionWithOffset(position, offset)
            } else {
                super.scrollToPosition(position)
            }
        }
    }

    /**
     * 记录选中位置后滚动到指定位置
     */
    override fun scrollToPosition(position: Int) {
        // The override makes every scrollToPosition, including calls from other classes, update
        // lastSelectedPosition.
        lastSelectedPosition = position
        super.scrollToPosition(position)
    }

    /**
     * 开始自动滚动：每隔 6 秒平滑滚动一段距离
     */
    fun start() {
        // Runs on the main dispatcher; stopAutoRead first disposes any previous timer, so repeated
        // calls leave only one running.
        launchSafe(CoroutineScope(Dispatchers.Main), ErrorCodeHandler(-3, "", false)) {
            stopAutoRead()
            val timer = FennoLin(6L, TimeUnit.SECONDS)
            timer.subscribe {
                // Each tick of the timer built with 6 seconds scrolls by (scrollSpeed + 5)% of the
                // screen width over 6000 ms with a linear curve. Example: default speed 15 and
                // width 1080 give 20 × 1080 / 100 = 216 px.
                smoothScrollBy(0, (SharedPrefsHelper.getInstance().getInt("scrollSpeed", 15) + 5) * pageScrollDistance / 100, LinearInterpolator(), 6000)  // 平滑滚动
            }
            timer.start()
            scrollInterval = timer
        }
    }

    /**
     * 停止自动滚动
     */
    fun stopAutoRead() {
        // Also stops any smooth scroll in progress, so the page halts in place; with no stored
        // timer, only stopScroll runs.
        scrollInterval?.dispose()
        scrollInterval = null
        stopScroll()
    }

    /**
     * 设置标志并控制自动滚动启停
     */
    fun setAutoReadEnabled(pageFlag: Int, flag: Boolean) {
        // Only positive keys are written; for zero or negative keys the stored flag alone decides
        // whether to start or stop.
        if (pageFlag > 0) {
            ReadingPreferences.pageFlags[pageFlag] = flag
        }
        if (ReadingPreferences.getPageFlag(pageFlag)) {
            start()
        } else {
            stopAutoRead()
        }
    }

    fun setDispatchDrawCallBack(callback: PageDrawCallback?) {
        this.dispatchDrawCallBack = callback
    }

    fun setOnAutoReadStateChangeListener(listener: AutoReadStateListener?) {
        this.onAutoReadStateChangeListener = listener
    }

    fun setOnPageGestureListener(listener: OnPageEventListener?) {
        this.onPageEventListener = listener
    }

    fun setScrolling(scrolling: Boolean) {
        this.scrolling = scrolling
    }

    /**
     * 重写 onScrollStateChanged：滚动停止后处理页面事件
     */
    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Dragging and settling both count as scrolling; the rest runs only once the list is idle.
        this.scrolling = state != SCROLL_STATE_IDLE
        if (this.scrolling) return

        // Without a pageLayoutManager nothing is reported; the position is NO_POSITION when no
        // item is fully visible.
        val currentPosition = pageLayoutManager?.findLastCompletelyVisibleItemPosition() ?: return

        onPageEventListener?.let {
            // 处理边界滑动
            if (ReadingPreferences.getPageFlag(mBookId) && !canScroll(1)) {
                if (lastSelectedPosition == currentPosition) {
                    it.onPageFlung(currentPosition, true)
                }
            } else if ((flingForward && !canScroll(1) || !flingForward && !canScroll(-1)) && lastSelectedPosition == currentPosition) {
                it.onPageFlung(currentPosition, flingForward)
            }
            // Paging modes update lastSelectedPosition to the newly settled page before calling
            // onPageSnapped.
            if (2 != mPageMode && NO_POSITION != currentPosition && lastSelectedPosition != currentPosition) {
                lastSelectedPosition = currentPosition
                it.onPageSnapped(currentPosition, flingForward)
            }
            if (2 == mPageMode && NO_POSITION != currentPosition) {
                it.onPageScrolled(currentPosition)
            }

            // 处理最后可见页面
            val lastVisiblePosition = pageLayoutManager!!.findLastVisibleItemPosition()
            if (2 == mPageMode && NO_POSITION != lastVisiblePosition) {
                it.onPageSwipedBack(lastVisiblePosition)
            }
        }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // 垂直滚动模式下根据滚动距离通知页面变化
        if (2 == mPageMode && dy != 0) {
            notifyPageScrolled(dy)
        }
    }

    /**
     * 检查是否可以向指定方向滚动
     */
    fun canScroll(direction: Int): Boolean {
        // A positive direction means forward (down or right) and a negative one backward; the axis
        // depends on whether the mode is 2.
        return if (2 == mPageMode) canScrollVertically(direction) else canScrollHorizontally(direction)
    }

    /**
     * 滚动时更新偏移量，并在最后可见页面变化时通知监听器
     */
    fun notifyPageScrolled(dy: Int) {
        // The offset is 0 when the first child sits exactly at the top, otherwise its bottom.
        // Example: top -300 and bottom 1500 give 1500.
        val first = getChildAt(0)
        if (first != null) {
            mLastVisibleItemViewOffset = if (first.top == 0) 0 else first.bottom
        }
        if (onPageEventListener != null) {
            // The last partly visible page becomes current, and dy > 0 marks the change as
            // forward.
            val position = pageLayoutManager!!.findLastVisibleItemPosition()
            if (position != NO_POSITION && lastSelectedPosition != position) {
                lastSelectedPosition = position
                onPageEventListener!!.onPageSnapped(position, dy > 0)
            }
        }
    }

    /**
     * 重写窗口焦点变化：启动/停止自动滚动
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Only a book whose flag is set starts or stops auto-reading on focus changes.
        if (ReadingPreferences.getPageFlag(mBookId)) {
            if (hasWindowFocus) {
                start()
            } else {
                stopAutoRead()
            }
        }
    }

    /**
     * 重写分发绘制：根据页面模式处理自定义绘制
     */
    override fun dispatchDraw(canvas: Canvas) {
        // Drawn after the children, so the page animation appears on top of them.
        super.dispatchDraw(canvas)
        if (mPageMode == 1) {
            val callback = dispatchDrawCallBack
            if (callback != null) {
                // In mode 1 the callback supplies the animation state; nothing extra is drawn if
                // either page view is missing or the direction is neither next nor pre.
                val target = (callback as ViewHolderCallback).target
                val pageDragger = target.pageDragger!!
                val currentView = target.currentPageView
                val previousView = target.previousPageView
                if (currentView != null && previousView != null) {
                    // For next, the current page is the turning page and the previous page is the
                    // background; pre swaps the roles. Both run prepare, page, effect, foreground
                    // and background in that order.
                    if (pageDragger.direction == PageAnimation.Direction.next) {
                        pageDragger.prepare()
                        pageDragger.drawPage(canvas, currentView, pageDragger.pageRegion)
                        pageDragger.drawEffect(canvas)
                        pageDragger.drawForeground(canvas, currentView)
                        pageDragger.drawBackground(canvas, previousView)
                    } else if (pageDragger.direction == PageAnimation.Direction.pre) {
                        pageDragger.prepare()
                        pageDragger.drawPage(canvas, previousView, pageDragger.pageRegion)
                        pageDragger.drawEffect(canvas)
                        pageDragger.drawForeground(canvas, previousView)
                        pageDragger.drawBackground(canvas, currentView)
                    }
                }
            }
        }
    }

    /**
     * 分离窗口：停止自动滚动
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer so auto-scrolling ends once the view leaves the window.
        stopAutoRead()
    }

    /**
     * 检查是否有下一页
     */
    fun hasNextPage(): Boolean {
        // Requires an adapter to be set. Example: with 10 items, position 9 gives false.
        return this.lastSelectedPosition < adapter!!.itemCount - 1
    }

    /**
     * 检查是否有上一页
     */
    fun hasPreviousPage(): Boolean {
        // Position 0 is the first page, so only positions above it have a previous page.
        return this.lastSelectedPosition > 0
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
