/*
 * When invoked, opens the "/profile/recharge" ARouter route using the dialog's context.
 */
package app.bookdialog

import com.alibaba.android.arouter.launcher.ARouter

class RechargeAction(private val fragment: CoinsBonusDialog) : () -> Unit {

    override fun invoke() {
        ARouter.getInstance()
            .build("/profile/recharge")
            .navigation(fragment.requireContext())
    }

}
