// Stand-in for MagicIndicator's CommonNavigatorAdapter (com.github.hackware1993:MagicIndicator),
// which no registry serves: gives CommonNavigator its tab count, title views and indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Unlike the library's adapter, this one has no notifyDataSetChanged, so set the adapter again to
 * rebuild.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The indicator drawn under the titles, or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);
}
