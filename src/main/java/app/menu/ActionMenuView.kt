/*
 * A reader overlay that slides a top bar in from above and a bottom bar in from below, and
 * forwards taps from those bars and from a settings panel to one MenuAction callback. showMenu
 * makes the view visible, refreshes the themes and the add-to-library button, then starts the in
 * animations. hideMenu and hideMenuAnimations start the out animations, whose listeners receive
 * this view. The showSetting flag records which of the two hide paths ran last. A finger lifted
 * anywhere on the overlay hides the menus.
 */
package app.menu

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.model.PromoSettings
import app.image.getColor
import app.reader.config.ReadingPreferences
import app.ui.binding.TabBarBinding
import app.bookdialog.SettingMenuAnimationListener
import app.bookdialog.TopMenuHideListener
import app.common.ext.setDebouncedClick as throttleClick
import com.dalvidor.stories.R
import common.ext.visible

/**
 * onTouchEvent consumes touches without calling performClick, which this suppression covers.
 */
@SuppressLint("ClickableViewAccessibility")
class ActionMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Assigned once in init; public so code outside the class can reach the child bars.
     */
    val mBinding: TabBarBinding
    /**
     * The out animations load during init, because init attaches listeners to them; the in
     * animations load on the first showMenu or getBottomInAnimation.
     */
    private val mTopInAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.slide_top_in
        )
    }
    private val mTopOutAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.slide_top_out
        )
    }
    private val mBottomInAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.slide_bottom_in
        )
    }
    private val mBottomOutAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.slide_bottom_out
        )
    }
    /**
     * All calls through this are null-safe, so while it is unset taps still hide the menus but
     * nothing is notified.
     */
    var menuAction: MenuAction? = null
    /**
     * Set true by hideMenuAnimations and false by hideMenu.
     */
    var showSetting = false

    init {
        // With attachToRoot true the inflated views become children of this layout; this must run
        // before any other use of mBinding.
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), 2131493086, this, true)
        mTopOutAnimation.setAnimationListener(TopMenuHideListener(this))
        mBottomOutAnimation.setAnimationListener(SettingMenuAnimationListener(this))
        // Notifies first, then hides, so the callback runs while the menus are still on screen.
        mBinding.tvAddLibrary.throttleClick {
            menuAction?.onAddToLibrary()
            hideMenu()
        }
        // None of the top bar actions hides the menus here; hiding is left to the receiver.
        mBinding.tabMessage.topMenuAction = object : TopMenuLayout.TopMenuCallback {
            override fun onBack() {
                menuAction?.onTopMenuBack()
            }

            override fun onDownload() {
                menuAction?.onTopMenuSecondary()
            }

            override fun onMore() {
                menuAction?.onTopMenuShare()
            }
        }
        // Play and catalog hide the menus before notifying; the setting button goes through
        // hideMenuAnimations instead, which sets showSetting to true rather than false.
        mBinding.tabHome.setBottomMenuAction(object : BottomMenuView.BottomMenuCallback {
            override fun onAutoScroll() {
                hideMenu()
                menuAction?.onBottomMenuPlay()
            }

            override fun onCatalog() {
                hideMenu()
                menuAction?.onBottomMenuDownload()
            }

            override fun onSetting() {
                hideMenuAnimations(this@ActionMenuView)
            }

            override fun onPageStyleChanged() {
                menuAction?.onBottomMenuDismiss()
            }

            override fun onNightModeChanged() {
                menuAction?.onBottomMenuExtra()
            }
        })
        // Setting changes are forwarded without hiding, so the panel stays open while the user
        // adjusts it.
        mBinding.tabMine.settingAction = object : ReadingSettingsMenu.SettingListener {
            override fun onSpacingChanged() {
                menuAction?.onSettingSecondary()
            }

            override fun onTextSizeChanged() {
                menuAction?.onSettingPrimary()
            }

            override fun onFontChanged() {
                menuAction?.onBottomMenuClose()
            }
        }
    }

    /** Puts the menus away, as after a batch unlock the reader reloads the chapter under them. */
    fun reset() {
        hideMenu()
    }

    fun setAddToLibrary(alreadyAdded: Boolean) {
        // The button is shown only when the book is not yet added; the style is refreshed even
        // when it is hidden.
        mBinding.tvAddLibrary.visible(!alreadyAdded)
        updateAddToLibraryStyle()
    }

    fun setTopMenuTitle(title: String) {
        mBinding.tabMessage.setTitle(title)
    }

    @SuppressLint("ResourceColor")
    fun updateAddToLibraryStyle() {
        // Both branches share the stroke color; only the fill color depends on the background.
        if (ReadingPreferences.isLightBackground()) {
            mBinding.tvAddLibrary.shapeDrawableBuilder.apply {
                setSolidColor(getColor(R.color.library_btn_bg_light))
                setStrokeColor(getColor(R.color.library_btn_stroke))
                intoBackground()
            }
        } else {
            mBinding.tvAddLibrary.shapeDrawableBuilder.apply {
                setSolidColor(getColor(R.color.library_btn_bg_dark))
                setStrokeColor(getColor(R.color.library_btn_stroke))
                intoBackground()
            }
        }
    }

    fun hideMenu() {
        showSetting = false
        if (mBinding.tabMessage.isVisible) {
            mBinding.tabMessage.startAnimation(mTopOutAnimation)
        }
        // Only one bottom panel is animated, with tabHome taking priority. The visibility callback
        // below fires even when no bar was visible.
        if (mBinding.tabHome.isVisible) {
            mBinding.tabHome.startAnimation(mBottomOutAnimation)
        } else if (mBinding.tabMine.isVisible) {
            mBinding.tabMine.startAnimation(mBottomOutAnimation)
        }
        menuAction?.onMenuVisibilityChanged(false)

    }

    fun updateBottomMenuLayout() {
        val mode =
            when (ReadingPreferences.getPrePageMode()) {
                // Maps the stored mode to an indicator position: stored 0 gives position 2, stored
                // 1 gives 1, and any other value gives 0.
                0 -> 2
                1 -> 1
                else -> 0
            }
        // Selecting and then scrolling with a zero offset puts the indicator straight on the
        // chosen position.
        mBinding.tabHome.binding.pageModeIndicator.onPageSelected(mode)
        mBinding.tabHome.binding.pageModeIndicator.onPageScrolled(mode, 0f, 0)
    }

    fun showMenu(alreadyAdded: Boolean) {
        // Made visible before the in animations start; tabMine gets its theme but no in animation.
        visible(true)
        setAddToLibrary(alreadyAdded)
        mBinding.tabMessage.updateTheme()
        mBinding.tabHome.applyTheme()
        mBinding.tabMine.applyTheme()
        mBinding.tabMessage.startAnimation(mTopInAnimation)
        mBinding.tabHome.startAnimation(mBottomInAnimation)
        menuAction?.onMenuVisibilityChanged(true)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true for every event keeps touches from reaching views beneath. Hiding waits
        // for ACTION_UP, so a press that drags still hides on release.
        if (event.action == MotionEvent.ACTION_UP) {
            hideMenu()
        }
        return true
    }

    companion object {
        @JvmStatic
        fun getBottomInAnimation(menuView: ActionMenuView) = menuView.mBottomInAnimation

        // Flags the setting panel as requested and animates the top and bottom menus out.
        @JvmStatic
        fun hideMenuAnimations(menuView: ActionMenuView) {
            menuView.showSetting = true
            // Unlike hideMenu, the visibility change is reported only when the top bar is visible,
            // and tabMine is never animated out here.
            if (menuView.mBinding.tabMessage.isVisible) {
                menuView.menuAction?.onMenuVisibilityChanged(false)
                menuView.mBinding.tabMessage.startAnimation(menuView.mTopOutAnimation)
            }
            if (menuView.mBinding.tabHome.isVisible) {
                menuView.mBinding.tabHome.startAnimation(menuView.mBottomOutAnimation)
            }
        }
    }

    /**
     * Which button calls which method is set in init; for example, the catalog button calls
     * onBottomMenuDownload.
     */
    interface MenuAction {
        fun onMenuVisibilityChanged(visible: Boolean)
        fun onAddToLibrary()
        fun onTopMenuSecondary()
        fun onTopMenuShare()
        fun onBottomMenuClose()
        fun onBottomMenuDownload()
        fun onTopMenuBack()
        fun onBottomMenuPlay()
        fun onBottomMenuDismiss()
        fun onBottomMenuExtra()
        fun onSettingPrimary()
        fun onSettingSecondary()
    }

    /**
     * Passes the promo settings on to the top bar.
     */
    fun setBatchUnlockButton(batchUnlockButton: PromoSettings) {
        mBinding.tabMessage.setBatchUnlockButton(batchUnlockButton)

    }
}
