/*
 * Feeds MagicIndicator's CommonNavigator. getCount gives the number of tabs, and the navigator
 * then builds a title view for each index and one line indicator. The titles and the line share
 * SELECTED, so the active title and its underline match. A tap only reports the index, leaving any
 * move of the pager to onTabClick.
 */
package stories.module.featured.widget.adapter.pager

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import common.ext.dpF

/** A pager of fixed fragments (FragmentTabAdapter). */
typealias FragmentListPagerAdapter = app.payment.ui.FragmentTabAdapter

/** A tab per title, the selected one coloured and underlined; a tapped tab gives its index to [onTabClick]. */
class TitleNavigatorAdapter(
    private val titles: List<String>,
    private val onTabClick: (Int) -> Unit
) : CommonNavigatorAdapter() {
    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView =
        SimplePagerTitleView(context).apply {
            // The index runs from 0 to titles.size - 1 because getCount returns titles.size.
            text = titles[index]
            gravity = Gravity.CENTER
            normalColor = Color.GRAY
            selectedColor = SELECTED
            setOnClickListener { onTabClick(index) }
        }

    override fun getIndicator(context: Context): IPagerIndicator =
        LinePagerIndicator(context).apply {
            mode = LinePagerIndicator.MODE_WRAP_CONTENT
            lineHeight = 3f.dpF
            setColors(SELECTED)
        }

    private companion object {
        /**
         * The literal exceeds Int.MAX_VALUE, so Kotlin types it as Long; toInt keeps its low 32
         * bits as the int colour that the views take.
         */
        const val SELECTED = 0xFFFF6A00.toInt()
    }
}
