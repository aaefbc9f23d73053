/*
 * Adds the id to the shelf, then registers it in IdRegistry.
 */
package app.web2app.provider

import app.api.ApiRepository

suspend fun addToLibrary( id: Int,) {
    ApiRepository.addToShelf(id)
    IdRegistry.addId(id)
}
