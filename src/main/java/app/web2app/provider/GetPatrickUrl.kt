package app.web2app.provider

import app.api.ApiRepository

/**
 * Request an api to get a patrickUrl with a specific urlKey and call the [callback] on result.
 */
suspend fun getPatrickUrl(urlKey: String, callback: (String) -> Unit) {
  // Callback runs after the request returns; an exception skips it.
  callback(ApiRepository.getPatrickUrl(urlKey))
}
