package app.web2app.provider

import java.util.concurrent.CopyOnWriteArraySet

object IdRegistry {
    /**
     * A copy-on-write set makes reads thread-safe and ignores duplicates, but each add copies the
     * array.
     */
    @JvmField
    val ids: CopyOnWriteArraySet<Int> = CopyOnWriteArraySet<Int>()

    @JvmStatic
    fun addId(id: Int) {
        ids.add(id)
    }

    @JvmStatic
    fun containsId(id: Int): Boolean {
        return ids.contains(id)
    }

    /** Whether the book is on the bookshelf (its id was added). */
    @JvmStatic
    fun isOnBookShelf(id: Int): Boolean = containsId(id)

    @JvmStatic
    fun removeId(id: Int) {
        ids.remove(id)
    }
}
