/*
 * Pairs an unread count with a list of NotificationItem entries.
 */
package app.model

data class NotificationPage(val unreadCount: Int, val items: List<NotificationItem>)
