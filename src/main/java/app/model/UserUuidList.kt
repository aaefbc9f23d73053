/*
 * Pairs a list of uuid strings with a Long user id.
 */
package app.model

data class UserUuidList(
    val uuidList: List<String>,
    val userId: Long
)
