/*
 * Moves the pager to the clicked tab position.
 */
package app.account

import android.view.View
import app.profile.MessageCenterActivity

class TabSelectLambda(private val host: MessageCenterActivity): Function2<View, Int, Unit> {
    override fun invoke(p1: View, p2: Int) {
        // Only an exact true blocks the switch, so a null lock value still lets tabs change.
        if (host.viewModel.tabLocked.value != true) {
            host.mBinding.viewPager.setCurrentItem(p2)
        }
    }
}
