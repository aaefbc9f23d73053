/*
 * Reconnect task posted on GooglePayManager.mainHandler: each run restarts the billing connection
 * with the shared state listener, increments the shared retryCount, and uploads a pay log when the
 * count reaches 8.
 */
package app.billing.googlepay;

import com.dalvidor.stories.common.billing.GooglePayManager;

import com.android.billingclient.api.BillingClient;
import app.ClickLogger.databinding.databinding.Logger;

public final class ReconnectRunnable implements Runnable {
    public static final ReconnectRunnable INSTANCE = new ReconnectRunnable();                                 // 添加后台任务，重连机制

    @Override // java.lang.Runnable
    public final void run() {
        BillingClient billingClient = GooglePayManager.billingClient;
        billingClient.startConnection(GooglePayManager.billingStateListener);                            // 重新连接

        Logger.d("****GooglePayManager**** 重连次数:" + (++GooglePayManager.retryCount));      // 重连次数+1

        // The equality test sends the log on the eighth attempt only, not on later ones.
        if (GooglePayManager.retryCount == 8) {
            Logger.d("****GooglePayManager**** 连接次数:" + GooglePayManager.retryCount + ",上传日志");

            GooglePayManager.INSTANCE.reportPayLog(false, false, "", null, null, "");
        }
    }
}
