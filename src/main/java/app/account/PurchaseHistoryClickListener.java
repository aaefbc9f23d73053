/*
 * Opens the coin purchase history web page through openUrl when clicked; one shared stateless
 * instance serves every view.
 */
package app.account;

import android.view.View;

import app.login.util.CoroutineUtilsKt;

public final class PurchaseHistoryClickListener implements View.OnClickListener /* 购买历史 */ {

    public static final PurchaseHistoryClickListener INSTANCE = new PurchaseHistoryClickListener();

    @Override
    public final void onClick(View view) {
        CoroutineUtilsKt.openUrl("https://h5.shop.example/#/coinsPurchaseHistory?hideNav=1", null, 2);
    }
}
