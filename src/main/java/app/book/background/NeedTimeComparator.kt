/*
 * Orders ReadTask items by ascending needTime, for sorting the read-time listener list.
 */
package app.book.background

import app.model.ReadTask

internal class NeedTimeComparator : Comparator<ReadTask> {
    override fun compare(a: ReadTask, b: ReadTask): Int {
        return compareValues(a.needTime, b.needTime)
    }
}
