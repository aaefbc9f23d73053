/*
 * Updates one message through the DAO and prints any exception instead of throwing it.
 */
package app.settings.viewmodel

import app.ui.databinding.core.db.updateMessage
import app.events.AppEvents
import app.model.NotificationItem

suspend fun BookListViewModel.updateOneMsg(message: NotificationItem) {
    try {
        getDao().updateMessage(message)
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // Runs whether or not the update failed.
        AppEvents.tag.postValue("")
    }
}
