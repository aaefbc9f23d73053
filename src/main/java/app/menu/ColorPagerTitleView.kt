/*
 * Pager tab title whose text color switches between a selected color and a normal color that
 * depends on the reading background. Size and font stay the same in both states. The navigator
 * calls onSelected and onDeselected as the current page changes.
 */
package app.menu

import android.content.Context
import android.util.TypedValue
import com.dalvidor.stories.R
import app.reader.config.ReadingPreferences
import app.image.getColor
import androidx.core.content.res.ResourcesCompat.getFont
import common.ext.dpToPx as dp
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class ColorPagerTitleView(context: Context) : SimplePagerTitleView(context) {

    init {
        setPadding(dp(9), 0, dp(9), 0)
        selectedColor = getColor(R.color.color_select)
        // The normal color is read once at construction, so a later background change only shows
        // in newly created titles.
        normalColor =
            if (ReadingPreferences.isLightBackground()) getColor(2131034948)
            else getColor(R.color.color_menu_text)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        typeface = getFont(context, R.font.roboto_regular)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        typeface = getFont(context, R.font.roboto_regular)
    }
}
