package app.api

/** The API's URLs (api.ApiUrls) under the name the request code imports them by. */
typealias ApiEndpoints = api.ApiUrls
