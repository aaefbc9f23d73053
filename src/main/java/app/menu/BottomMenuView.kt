/*
 * Builds the bottom panel of the reading screen, which holds three buttons (catalog, settings,
 * auto scroll), a row of page background styles and a three-tab page-mode indicator. Construction
 * inflates the layout and builds the tabs. It then fills the shared CacheAdapter.styles list and
 * hands StyleLoadBlock a callback that loads that list into the adapter and highlights the style
 * saved in ReadingPreferences. User actions go out through BottomMenuCallback, and style and mode
 * choices are written to SharedPrefsHelper before the callback is told. applyTheme recolors the
 * panel for light or dark backgrounds, and detaching empties the shared style list that init
 * fills.
 */
package app.menu

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.kotlinx.coroutines.defaultScope
import app.base.ext.initRecycler
import app.reader.ui.click.BookBackgroundAdapter
import app.datastore.utils.Coroutine
import app.datastore.utils.CoroutineDsl
import app.model.BookBackground
import app.reader.cache.CacheAdapter
import app.reader.cache.StyleLoadBlock
import app.reader.config.ReadingPreferences
import app.reader.res.asColor
import app.image.getBitmapDrawable as drawableByName
import app.image.loadLocalImage as setImageByName
import app.reader2.BookReadActivity
import app.bookdialog.MagicTabClickListener
import app.ui.binding.BaseHomeBinding
import app.widget.shape.util.setShapeColor as applySolidColor
import com.dalvidor.stories.R
import app.ClickLogger.databinding.databinding.JsonUtils
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.widget.DrawablePagerIndicator
import app.image.showToast
import common.ext.dp
import common.ext.dpF
import app.common.ext.setDebouncedClick as onSingleClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * The host must be a BookReadActivity, because the auto-scroll click casts context to that type.
 */
class BottomMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Receives button and style events. While it is null, clicks still update preferences and the
     * selection but notify nobody.
     */
    var bottomMenuAction: BottomMenuCallback? = null

    /**
     * Tab labels in index order. initIndicator maps page mode 0 to index 2, mode 1 to index 1 and
     * any other mode to index 0.
     */
    private val titles: ArrayList<String> by lazy {
        arrayListOf("Scroll","Flip","Slide")
    }

    private val backgroundAdapter: BookBackgroundAdapter by lazy {
        BookBackgroundAdapter()
    }

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * LinearLayout.
     */
    private val mBinding: BaseHomeBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_menu, this, true)

    /** The menu's views, as the menu panel reaches the page-mode tabs. */
    val binding: BaseHomeBinding get() = mBinding

    init {
        initIndicator()

        // Saves the tapped style as JSON before notifying the callback, then moves the highlight.
        // When the selection is -1, only the new row redraws. Otherwise the old row redraws as
        // well: with position 2 selected and a tap on 5, row 2 redraws, the selection becomes 5
        // and row 5 redraws.
        backgroundAdapter.onItemClick = { _, _, position ->
            val curItem = backgroundAdapter.data[position]
            SharedPrefsHelper.getInstance().putString("shared_book_page_style_new",JsonUtils.toJson(curItem))
            if (backgroundAdapter.selectedPosition == -1) {
                backgroundAdapter.selectedPosition = position
                backgroundAdapter.notifyItemChanged(position)
            } else {
                backgroundAdapter.notifyItemChanged(backgroundAdapter.selectedPosition)
                backgroundAdapter.selectedPosition = position
                backgroundAdapter.notifyItemChanged(position)
            }
            bottomMenuAction?.onPageStyleChanged()
        }
        mBinding.recyclerView.initRecycler(backgroundAdapter, isVertical = false, reverseLayout = false)
        // The list is shared through CacheAdapter, so it is cleared first to keep entries from an
        // earlier fill from being duplicated.
        CacheAdapter.styles.clear()
        CacheAdapter.styles.add(CacheAdapter.defaultStyle)
        CacheAdapter.styles.add(CacheAdapter.alternateStyle)
        // Positions follow insertion order. The two fixed styles sit at 0 and 1, and these five
        // solid-color styles sit at 2 to 6; these are the adapter positions the selection uses.
        CacheAdapter.styles.add(BookBackground(null, BookBackground.BackgroundColor(3,null,"#D7BB9B", R.color.gray_50,R.color.white,1, BookBackground.PageStyleType.BG_1,R.color.bg_style_selected), BookBackground.BookBackgroundType.BACKGROUND_COLOR))
        CacheAdapter.styles.add(BookBackground(null, BookBackground.BackgroundColor(4,null,"#E8DABE", R.color.gray_1,R.color.white,1, BookBackground.PageStyleType.BG_1,R.color.bg_style_selected), BookBackground.BookBackgroundType. BACKGROUND_COLOR))
        CacheAdapter.styles.add(BookBackground(null, BookBackground.BackgroundColor(5,null,"#E8CFCC", R.color.gray_2,R.color.white,1, BookBackground.PageStyleType.BG_2,R.color.bg_style_selected), BookBackground.BookBackgroundType.BACKGROUND_COLOR))
        CacheAdapter.styles.add(BookBackground(null, BookBackground.BackgroundColor(6,null,"#D6DECE", R.color.gray_3,R.color.white,1,BookBackground.PageStyleType.BG_3,R.color.bg_style_selected), BookBackground.BookBackgroundType.BACKGROUND_COLOR))
        CacheAdapter.styles.add(BookBackground(null, BookBackground.BackgroundColor(7,null,"#CADDE0", R.color.gray_4,R.color.white,1,BookBackground.PageStyleType.BG_4,R.color.bg_style_selected), BookBackground.BookBackgroundType.BACKGROUND_COLOR))

        // fills the adapter with the style list and marks the saved style as selected
        val onStylesLoaded: () -> Unit = {
            backgroundAdapter.setNewData(CacheAdapter.styles)
            ReadingPreferences.pageStyle.let { curStyle ->
                CacheAdapter.styles.forEachIndexed { index, pageStyle ->
                    if (curStyle == pageStyle){
                        // Moves the highlight the same way as the click handler. The match uses
                        // BookBackground equality, and if no entry equals the saved style, the
                        // selection stays as it was.
                        if (backgroundAdapter.selectedPosition == -1) {
                            backgroundAdapter.selectedPosition = index
                            backgroundAdapter.notifyItemChanged(index)
                        } else {
                            backgroundAdapter.notifyItemChanged(backgroundAdapter.selectedPosition)
                            backgroundAdapter.selectedPosition = index
                            backgroundAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
        // StyleLoadBlock is given onStylesLoaded and applied to this DSL. Coroutine is then built
        // from the DSL with the IO dispatcher, a fresh Mutex and defaultScope().
        val coroutineDsl = CoroutineDsl()
        StyleLoadBlock(onStylesLoaded).invoke(coroutineDsl)
        Coroutine(false, Mutex(), defaultScope(), Dispatchers.IO, coroutineDsl)
        mBinding.bookCatalog.onSingleClick {
            bottomMenuAction?.onCatalog()
        }
        mBinding.setting.onSingleClick {
            bottomMenuAction?.onSetting()
        }
        mBinding.autoScroll.onSingleClick {
            // This cast throws ClassCastException under any other host. currentPage may be null,
            // which is handled below.
            val pageInfo = (context as BookReadActivity).currentPage
            pageInfo?.let {
                // A page of type 1 blocks auto scroll with a toast and leaves the mode unchanged.
                if (pageInfo.type == 1) {
                    "Content not unlocked".showToast()
                    return@onSingleClick
                }
            }
            if (pageInfo == null) {
                ReadingPreferences.pageMode.let {
                    // Stores the mode in use under this key before switching to mode 2, which
                    // initIndicator shows as tab 0.
                    SharedPrefsHelper.getInstance().putInt("shared_book_page_mode_pre", it)
                    ReadingPreferences.pageMode = 2
                    bottomMenuAction?.onAutoScroll()
                }
                return@onSingleClick
            }
            // When a page is present, the switch happens only if getPageFlag is false for that
            // page's book; otherwise the click does nothing.
            if(!ReadingPreferences.getPageFlag(pageInfo.bookId)){
                ReadingPreferences.pageMode.let {
                    SharedPrefsHelper.getInstance().putInt("shared_book_page_mode_pre", it)
                    ReadingPreferences.pageMode = 2
                    bottomMenuAction?.onAutoScroll()
                }
            }
        }
    }

    /**
     * Returning true consumes every touch that reaches this view, so touches on empty parts of the
     * panel are not passed up to the parent.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }

    /**
     * Empties the shared list that init fills on construction.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        CacheAdapter.styles.clear()
    }

    /**
     * Assigns a new navigator on each call, so calling it again from applyTheme rebuilds the tabs
     * and reselects one from the current page mode.
     */
    fun initIndicator() {
        mBinding.tabIndicator.navigator = CommonNavigator(context).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return TabTitleView(context).apply {
                        setPadding(32.dp, 0, 32.dp, 0)
                        text = titles[index]
                        gravity = Gravity.CENTER
                        // Tab clicks are handled by MagicTabClickListener, which is given the
                        // indicator, the tab index and this view.
                        setOnClickListener(MagicTabClickListener(mBinding.tabIndicator, index, this@BottomMenuView))
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return DrawablePagerIndicator(context).apply {
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(1.6f)
                        mode = 2
                        // The indicator is a drawable loaded by name and drawn at 12 by 3 dp.
                        indicatorDrawable = drawableByName("icon_tab_indicator_short")
                        drawableWidth = 12f.dpF
                        drawableHeight = 3f.dpF
                    }
                }


                override fun getCount(): Int = titles.size
            }
        }

        // page mode 0 selects the last tab, 1 the middle one, any other mode the first
        val pageMode = when(ReadingPreferences.pageMode){
            0-> 2
            1-> 1
            else -> 0
        }
        // The selection and a scroll at offset 0 are passed to the indicator directly, which
        // places it on the chosen tab without a swipe.
        mBinding.tabIndicator.onPageSelected(pageMode)
        mBinding.tabIndicator.onPageScrolled(pageMode, 0f, 0)
    }

    /**
     * Actions the panel forwards. Catalog, settings and auto scroll come from the three buttons,
     * and page style changes come from the style list.
     */
    interface BottomMenuCallback {
        fun onCatalog()

        fun onSetting()

        fun onAutoScroll()

        fun onPageStyleChanged()

        fun onNightModeChanged()
    }

    /**
     * Re-runs initIndicator first, so the selected tab follows any page-mode change. Each branch
     * sets the panel, the three button backgrounds, their icons, their label colors and the tab
     * background, using light variants when ReadingPreferences reports a light background and dark
     * variants otherwise.
     */
    fun applyTheme(){
        initIndicator()
        if(ReadingPreferences.isLightBackground()){
            applySolidColor(R.color.menu_bg_light,
                mBinding.menuLayout.shapeDrawableBuilder)
            applySolidColor(R.color.bg_op_xl,
                mBinding.bookCatalog.shapeDrawableBuilder)
            applySolidColor(R.color.bg_op_xl,
                mBinding.setting.shapeDrawableBuilder)
            applySolidColor(R.color.bg_op_xl,
                mBinding.autoScroll.shapeDrawableBuilder)
            mBinding.catalogIv.setImageByName("night_icon_book_read_episodes")
            mBinding.settingIv.setImageByName("night_icon_book_read_setting")
            mBinding.autoScrollIv.setImageByName("night_icon_auto_scroll")
            mBinding.catalogTv.setTextColor(R.color.text_color_xl.asColor)
            mBinding.settingTv.setTextColor(R.color.text_color_xl.asColor)
            mBinding.autoScrollTv.setTextColor(R.color.text_color_xl.asColor)
            mBinding.tabIndicator.setBackgroundResource(R.drawable.shape_bo_was)
        }else{
            applySolidColor(R.color.bg_bk,
                mBinding.menuLayout.shapeDrawableBuilder)
            applySolidColor(R.color.bo_bk,
                mBinding.bookCatalog.shapeDrawableBuilder)
            applySolidColor(R.color.bo_bk,
                mBinding.setting.shapeDrawableBuilder)
            applySolidColor(R.color.bo_bk,
                mBinding.autoScroll.shapeDrawableBuilder)
            mBinding.catalogIv.setImageByName("icon_book_read_episodes")
            mBinding.settingIv.setImageByName("icon_book_read_setting")
            mBinding.autoScrollIv.setImageByName("icon_auto_scroll")
            mBinding.catalogTv.setTextColor(R.color.text_color_bk.asColor)
            mBinding.settingTv.setTextColor(R.color.text_color_bk.asColor)
            mBinding.autoScrollTv.setTextColor(R.color.text_color_bk.asColor)
            mBinding.tabIndicator.setBackgroundResource(R.drawable.shape_bo_bk)
        }
    }
}
