/*
 * Orders NamedRatio items by ascending priority via compareValues, for use in sorting.
 */
package app.settings.viewmodel

import app.model.NamedRatio
import java.util.Comparator

class PriorityComparator<T> : Comparator<NamedRatio> {
    override fun compare(o1: NamedRatio, o2: NamedRatio): Int =
        compareValues(o1.priority, o2.priority)
}
