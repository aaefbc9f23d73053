/*
 * Switches Web2AppProvider.leadReporting off by setting it to false.
 */
package app.web2app.provider

suspend fun finishScreenAction() {
    Web2AppProvider.leadReporting.set(false)
}
