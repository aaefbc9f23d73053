/*
 * Click handler that always dismisses its CoinsBonusDialog. Unlike ConditionalCloseListener, it
 * checks no login gate and runs no dismiss callback.
 */
package app.bookdialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final CoinsBonusDialog dialog;

    public DismissClickListener(CoinsBonusDialog coinsBonusDialog) {
        this.dialog = coinsBonusDialog;
    }

    @Override
    public final void onClick(View view) {
        int i;
        CoinsBonusDialog coinsBonusDialog = this.dialog;
        i = CoinsBonusDialog.DEFAULT_COUNT;
        Intrinsics.checkNotNullParameter(coinsBonusDialog, "this$0");
        coinsBonusDialog.dismiss();
    }
}
