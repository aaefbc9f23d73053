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

    @JvmStatic
    fun removeId(id: Int) {
        ids.remove(id)
    }
}
