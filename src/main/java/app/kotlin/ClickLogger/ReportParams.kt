/*
 * A string-keyed map: addProperty puts a value, replacing any earlier value under that key.
 */
package app.kotlin.ClickLogger

/** The fields of a show or click report, sent as the request body. */
class ReportParams : HashMap<String, Any>() {
    fun addProperty(key: String, value: Any) {
        put(key, value)
    }
}
