/*
 * Stores ApiRepository.fbReport()'s result in LoginGate.vestEnabled; exceptions from that call
 * propagate to the caller.
 */
package app.web2app.provider

import app.api.ApiRepository

suspend fun queryFreePassCardJob() {
    LoginGate.vestEnabled = ApiRepository.fbReport()
}
