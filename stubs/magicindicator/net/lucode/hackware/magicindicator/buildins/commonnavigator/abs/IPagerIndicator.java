// Stand-in for MagicIndicator's IPagerIndicator (com.github.hackware1993:MagicIndicator), which no
// registry serves: the indicator CommonNavigator draws under its titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The bounds of every title view, in tab order, after each layout of the navigator. */
    void onPositionDataProvide(List<PositionData> dataList);
}
