/*
 * Renames the message DAO and its queries for their callers; each extension passes its arguments
 * unchanged to the DAO's own method.
 */
package app.ui.databinding.core.db

import app.db.history.EmailVerifyRequest
import app.model.NotificationItem
import com.dalvidor.stories.common.db.AppDataBase

/** The inbox's message DAO (Room table message_bean), under the name and calls its users have. */
typealias DownloadDao = EmailVerifyRequest

/**
 * Takes the DAO from the Room database through its queryFreePassCardJob accessor.
 */
fun AppDataBase.getSpecDao(): DownloadDao = queryFreePassCardJob()

/** A page of the user's messages of [type], newest first. */
suspend fun DownloadDao.queryMessages(type: Int, limit: Int, offset: Int, userId: Long): List<NotificationItem> =
    loadItems(type, limit, offset, userId)

/** Marks every message of [type] read ([hasRead]) or unread. */
suspend fun DownloadDao.queryBooks(type: Int, hasRead: Boolean): Int = countByType(type, hasRead)

/** Deletes the messages of [ids] that are of [type]; the number deleted. */
suspend fun DownloadDao.deleteMessages(ids: List<Int>, type: Int): Int = deleteRange(ids, type)

/**
 * Passes the whole message to updateItem and returns that call's count.
 */
suspend fun DownloadDao.updateMessage(message: NotificationItem): Int = updateItem(message)
