/*
 * Close handler for CoinsBonusDialog that first asks LoginGate whether to show a forced login.
 * Only when that returns false is the dialog dismissed and its optional dismiss callback run.
 */
package app.bookdialog;

import android.view.View;

import app.web2app.provider.LoginGate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionalCloseListener implements View.OnClickListener {
    public final CoinsBonusDialog dialog;

    public ConditionalCloseListener(CoinsBonusDialog coinsBonusDialog) {
        this.dialog = coinsBonusDialog;
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> function0;
        int i;
        CoinsBonusDialog coinsBonusDialog = this.dialog;
        i = CoinsBonusDialog.DEFAULT_COUNT;
        Intrinsics.checkNotNullParameter(coinsBonusDialog, "this$0");
        if (!LoginGate.INSTANCE.showForceLogin()) {
            coinsBonusDialog.dismiss();
            // The callback runs after dismiss has been called, and a null callback is skipped.
            function0 = coinsBonusDialog.dismissCallback;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }
}
