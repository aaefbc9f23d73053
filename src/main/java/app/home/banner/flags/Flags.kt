/*
 * A single process-wide boolean, false at start.
 */
package app.home.banner.flags

/**
 * Set when a column detail is fetched; BannerListView lets one new list replace its cards while
 * it is set, then clears it.
 */
object Flags {
    var enabled = false
}
