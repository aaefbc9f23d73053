/*
 * Supplies a MagicIndicator CommonNavigator with one title view per string in titles and with a
 * drawable indicator under the tabs. Each title view inflates payment_title_layout and shows its
 * string centred. Its text takes one of two colours when the navigator reports that the tab is
 * selected or deselected. Taps are passed to onTabClick together with the tab's index. Both
 * colours are read in field initializers, so the context returned by ActivityTracker.getApp() must
 * be usable when the adapter is built.
 */
package app.payment.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import app.image.loadDrawable

import androidx.core.content.ContextCompat as ColorResolver
import com.dalvidor.stories.R
import core.util.ActivityTracker
import common.ext.dpF

import widget.DrawablePagerIndicator

class PageTracker(
    private val titles: List<String>,
    private val onTabClick: (View, Int) -> Unit
) : CommonNavigatorAdapter() {

    /**
     * Resolved once per adapter and kept as a colour int, so every title view made by this adapter
     * shares these two values.
     */
    private val selectedColor = ColorResolver.getColor(ActivityTracker.getApp(), R.color.red)
    private val normalColor = ColorResolver.getColor(ActivityTracker.getApp(), R.color.Second_Text)

    /**
     * The navigator builds exactly this many title views, so an empty list gives no tabs.
     */
    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val commonPagerTitleView = CommonPagerTitleView(context)
        commonPagerTitleView.setContentView(R.layout.payment_title_layout)
        val titleText = commonPagerTitleView.findViewById<TextView>(R.id.tv_titleText)
        titleText.text = titles[index]
        titleText.gravity = Gravity.CENTER
        // Only selection changes the colour, and onEnter and onLeave do nothing, so a swipe
        // switches the colour at once instead of blending it.
        commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                //do nothing
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                titleText.setTextColor(normalColor)
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                //do nothing
            }

            override fun onSelected(index: Int, totalCount: Int) {
                titleText.setTextColor(selectedColor)
            }
        })
        // The lambda uses the index passed to getTitleView and not a listener parameter. It only
        // reports the tapped view and that index, and does not change the page itself.
        commonPagerTitleView.setOnClickListener {
            onTabClick(it, index)
        }
        return commonPagerTitleView
    }

    /**
     * A new indicator is made on each call and draws icon_tab_indicator at 24 by 3 dp. The start
     * and end interpolators are set separately, so the two ends ease differently.
     */
    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = DrawablePagerIndicator(context)
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(1.6f)
        indicator.mode = 2
        indicator.indicatorDrawable = "icon_tab_indicator".loadDrawable()
        indicator.drawableHeight = 3f.dpF
        indicator.drawableWidth = 24f.dpF
        return indicator
    }
}
