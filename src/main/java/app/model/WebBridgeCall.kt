/*
 * Holds a method name, parameter, callback and string map, all nullable and defaulting to null.
 */
package app.model

data class WebBridgeCall(
    var methodName: String? = null,
    var methodParam: String? = null,
    var callback: String? = null,
    val params: Map<String, String>? = null
)
