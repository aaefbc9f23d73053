/*
 * Bridges callers to the MagicIndicator binding extension and to NotificationManagerCompat's check
 * of whether the user has allowed the app's notifications.
 */
package app.core.util.helper

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.viewpager.widget.ViewPager
import stories.common.ext.bindViewPager
import net.lucode.hackware.magicindicator.MagicIndicator

object UiHelper {
    /** Moves [indicator] with [viewPager]'s pages. */
    fun bindViewPager(indicator: MagicIndicator, viewPager: ViewPager) = indicator.bindViewPager(viewPager)

    /** Whether the app may post notifications. */
    fun isNotificationEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
