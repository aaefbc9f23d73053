/*
 * Handles the result of each Play Billing purchase flow by branching on the BillingResult response
 * code. On success the purchase list goes to processPurchaseUpdate on an IO coroutine. A cancel,
 * an already-owned item or any other failure logs, and the first purchase, when present, is
 * reported through GooglePayManager.reportPurchase, flagged as a subscription when its product
 * type is "subs". A disconnect clears mainHandler and schedules ReconnectRunnable, sharing
 * retryDelayMillis with it through GooglePayManager's static fields.
 */
package app.billing.googlepay;

import android.os.Handler;

import com.android.billingclient.api.Purchase;
import com.dalvidor.stories.common.billing.GooglePayManager;

import java.util.List;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import app.datastore.utils.ErrorCodeHandler;
import app.image.AppExtKt;
import app.ClickLogger.databinding.databinding.Logger;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    
    public static final PurchaseUpdateListener INSTANCE = new PurchaseUpdateListener();

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        GooglePayManager googlePayManager = GooglePayManager.INSTANCE;
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        
        Logger.d("****GooglePayManager**** 发起支付之后的回调----onPurchasesUpdated: " + responseCode + ' ' + debugMessage);
        
        // Codes follow BillingClient.BillingResponseCode: 0 is OK, 1 USER_CANCELED, -1
        // SERVICE_DISCONNECTED and 7 ITEM_ALREADY_OWNED, and every other code takes the default
        // branch.
        switch (responseCode) {
            // The purchase list is handed to processPurchaseUpdate on a new IO-dispatcher scope,
            // so this callback returns without waiting for processing, and ErrorCodeHandler is
            // passed as the coroutine context.
            case 0:
                // 支付成功

                BuildersKt.launch(
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                        new ErrorCodeHandler(-3, "", false),
                        CoroutineStart.DEFAULT,
                        (scope, continuation) -> ProcessPurchaseUpdateKt.processPurchaseUpdate(list, continuation)
                );
                
                break;
            
            case 1:
                // 取消支付
                Logger.e("****GooglePayManager**** 取消付款: " + billingResult.getDebugMessage());

                // The cancel path calls disconnect on the stored callback only when one is set.
                PayResultCallback client = GooglePayManager.logger;
                if (client != null) {
                    client.disconnect();
                }
                // Only the first purchase is reported, and a null or empty list skips reporting.
                if (!(list == null || list.isEmpty())) {
                    GooglePayManager googlePayManager1 = GooglePayManager.INSTANCE;
                    Purchase purchase = list.get(0);
                    String productType = googlePayManager1.getProductType(purchase);
                    String expandMsg = "支付取消---->" + billingResult.getResponseCode() + "---" + billingResult.getDebugMessage();
                    GooglePayManager.reportPurchase(googlePayManager1, true, "subs".equals(productType), expandMsg, null, null, null, 56);                                                  // 是订阅类型
                }
                break;

            case -1:            // 服务连接已断开
                Handler handler = GooglePayManager.mainHandler;                      // 重连机制

                // Clearing every pending callback on mainHandler first keeps repeated disconnects
                // from stacking several reconnect attempts.
                handler.removeCallbacksAndMessages(null);                                           // 移除之前的后台任务
                // The delay is reset to 1000 ms here, so this retry always waits one second.
                GooglePayManager.retryDelayMillis = 1000L;                      // 计算重连等待时间
                handler.postDelayed(ReconnectRunnable.INSTANCE, GooglePayManager.retryDelayMillis);                // 启动后台任务
                // After posting, the delay is doubled and capped at 900000 ms: from 1000 it
                // becomes 2000 for whatever reads retryDelayMillis next.
                long k = 900000;
                long i = GooglePayManager.retryDelayMillis * 2;
                long j = k;
                GooglePayManager.retryDelayMillis = Math.min(i, j);
                break;

            case 7:
                // 已拥有当前产品

                Logger.d("****GooglePayManager**** The current product has been purchased");

                // Shows the same string resource as a toast that the default branch shows.
                String string = AppExtKt.getString2(2131820920);
                AppExtKt.showToast(string);
                if (!(list == null || list.isEmpty())) {
                    GooglePayManager googlePayManager3 = GooglePayManager.INSTANCE;
                    Purchase purchase = list.get(0);
                    String productType = googlePayManager3.getProductType(purchase);
                    String expandMsg = "支付失败---->" + billingResult.getResponseCode() + "---" + billingResult.getDebugMessage();
                    GooglePayManager.reportPurchase(googlePayManager3, true, "subs".equals(productType), expandMsg, null, null, null, 56);                                                  // 是订阅类型
                }

                // After reporting, purchaseUpdate runs on its own IO coroutine and takes nothing
                // from this callback.
                BuildersKt.launch(
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                        new ErrorCodeHandler(-3, "", false),
                        CoroutineStart.DEFAULT,
                        (scope, continuation) -> PurchaseUpdateCoroutineKt.purchaseUpdate(continuation)
                );


                break;


            default:
                // 支付失败
                Logger.e("****GooglePayManager**** " + billingResult.getDebugMessage() + "---" + billingResult.getResponseCode());

                String string2 = AppExtKt.getString2(2131820920);
                AppExtKt.showToast(string2);
                // Unlike the cancel branch, a failure calls refreshPurchases on the stored
                // callback instead of disconnect.
                PayResultCallback client2 = GooglePayManager.logger;
                if (client2 != null) {
                    client2.refreshPurchases();
                }
                // Reports the same way as the other branches, with the response code and debug
                // message in the message.
                if (!(list == null || list.isEmpty())) {
                    GooglePayManager googlePayManager5 = GooglePayManager.INSTANCE;
                    Purchase purchase = list.get(0);
                    String productType = googlePayManager5.getProductType(purchase);
                    String expandMsg = "支付失败---->" + billingResult.getResponseCode() + "---" + billingResult.getDebugMessage();
                    GooglePayManager.reportPurchase(googlePayManager5, true, "subs".equals(productType), expandMsg, null, null, null, 56);                                                  // 是订阅类型
                }
                break;
        }
    }
}
