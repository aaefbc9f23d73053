/*
 * Hands the string returned for the given key to the callback.
 */
package app.web2app.provider

import app.api.ApiRepository

suspend fun getSpongeBobUrl(key: String, callback: (String) -> Unit) {
    val response = ApiRepository.createPayUrlSpongeBob(key)
    callback.invoke(response)
}
