// Stand-in for MagicIndicator's IPagerTitleView (com.github.hackware1993:MagicIndicator), which no
// registry serves: a tab title that CommonNavigator tells about selection and swipe progress.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The page at index is being swiped away; leavePercent goes from 0 to 1. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The page at index is being swiped in; enterPercent goes from 0 to 1. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
