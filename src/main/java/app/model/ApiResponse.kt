/*
 * Generic envelope pairing a status code and message with a replaceable payload.
 */
package app.model

data class ApiResponse<T>(
    val code: Int,
    val msg: String,
    var data: T
)
