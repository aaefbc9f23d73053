/*
 * Every check asks HttpsURLConnection for the current default verifier at call time, so a later
 * change to that default applies here too.
 */
package interceptor

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

/** The client's host name check: the platform's own. */
object HostVerifier : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?): Boolean =
        HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
}
