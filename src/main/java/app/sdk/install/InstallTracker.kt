/*
 * Opens a connection to the install referrer service and answers through the callback from the
 * setup listener.
 */
package app.sdk.install

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

/** Reads the Play install referrer once and hands it to callback (null when it can't be had). */
object InstallTracker {
    fun getInstallData(context: Context, callback: (String?) -> Unit) {
        val client = InstallReferrerClient.newBuilder(context).build()
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // Any response other than OK, and any exception while reading the details, gives
                // null.
                val referrer = if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    runCatching { client.installReferrer.installReferrer }.getOrNull()
                } else null
                // The connection is closed before the callback runs, whatever the setup result, so
                // each call opens and ends its own client.
                client.endConnection()
                callback(referrer)
            }

            // A disconnect never calls back, so if setup never finishes, callback never runs.
            override fun onInstallReferrerServiceDisconnected() {}
        })
    }
}
