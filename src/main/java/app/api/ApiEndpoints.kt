/*
 * Exposes the api.ApiUrls endpoint holder under two names in this package.
 */
package app.api

/** The endpoint holder under the names callers import it by (app.api.ApiEndpoints, app.api.ApiUrls). */
typealias ApiEndpoints = api.ApiUrls
typealias ApiUrls = api.ApiUrls
