/*
 * Abstract page of results: its items, whether more follow, emptiness, and refresh status.
 */
package app.model

abstract class PageData<T> {

    abstract fun hasMore(): Boolean

    abstract fun getPageData(): List<T>

    abstract fun isEmpty(): Boolean

    abstract fun isRefresh(): Boolean
}
