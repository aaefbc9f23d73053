/*
 * Guesses whether a proxy or VPN is active. It first checks the default ProxySelector's choice for
 * an HTTP URI, then scans network interfaces for tunnel names, returning true on the first hit.
 */
package app.datastore.utils

import android.text.TextUtils
import java.net.NetworkInterface
import java.net.Proxy
import java.net.ProxySelector
import java.net.URI
import java.util.Collections
import java.util.Enumeration

object ProxyDetector {

    /**
     * 检测是否有使用代理或 VPN
     */
    fun isProxyOrVpnActive(): Boolean {
        // 获取系统默认代理
        val defaultProxy: Proxy? = ProxySelector.getDefault().select(URI("http://www.example.com")).firstOrNull()
        val proxyHost: String = defaultProxy?.address()?.toString()?.split(":")?.get(0).orEmpty()
        val proxyPort: Int = defaultProxy?.address()?.toString()?.split(":")?.get(1)?.toIntOrNull() ?: -1
        val isWifiProxy: Boolean = !TextUtils.isEmpty(proxyHost) && (proxyPort != -1)
        if (isWifiProxy) {
            return true
        }       // 移动数据代理
        try {
            val networkInterfaces: Enumeration<NetworkInterface>? =
                NetworkInterface.getNetworkInterfaces()
            if (networkInterfaces != null) {
                for (ni in Collections.list(networkInterfaces)) {
                    if (!ni.isUp) {
                        continue
                    }
                    if (ni.getInterfaceAddresses().size == 0) {
                        continue
                    }
                    // Only up interfaces holding an address reach this name check.
                    if ("tun0" == ni.name || "ppp0" == ni.name) {
                        return true
                    }
                }
            }
        } catch (e: Throwable) {
            // A failure while listing interfaces falls through to false.
            e.printStackTrace()
        }
        return false
    }
}
