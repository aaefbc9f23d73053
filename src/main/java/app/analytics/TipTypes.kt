/*
 * Holds the string-resource ids of the Adjust events a batch unlock reports, for
 * ReadTimeTipper.showTip.
 */
package app.analytics

import com.dalvidor.stories.R

/**
 * The Adjust events a batch unlock reports (ReadTimeTipper.showTip, i.e. AdjustEventReport's
 * trackReportId): each is the string resource holding the event token.
 */
object TipTypes {
    val BATCH_UNLOCK = R.string.event_batch_unlock
    val BALANCE_ENOUGH = R.string.event_balance_enough
}
