/*
 * Allocates a slot array sized by maxSize, all slots null, with a count starting at zero.
 */
package app.graphics

open class ObjectPool(maxSize: Int) {
    val items: Array<Any?>
    var size: Int

    init {
        // A zero or negative size throws before the array is allocated.
        if (!(maxSize > 0)) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        size = 0
        items = arrayOfNulls<Any>(maxSize)
    }
}
