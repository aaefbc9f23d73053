/*
 * Keeps the API host setting and turns an endpoint path into the URL string that requests use.
 */
package app.net.encrypt

/**
 * The endpoints of api.ApiUrls. A URL stays its plain "<service>/<path>" (the interceptors find
 * "storage/upload/ncImg" in it as text); the request builder puts it on [baseUrl], the API host.
 */
object UrlEncryptor {
    /** The API host: system property stories.api.host, else the local stand-in's default port. */
    @JvmStatic
    var baseUrl: String = System.getProperty("stories.api.host") ?: "http://127.0.0.1:8686"

    /**
     * Returns path as given, and method has no effect on the result.
     */
    @JvmStatic
    fun encryptUrlString(method: String, path: String): String = path
}
