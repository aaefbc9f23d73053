/*
 * Observes the genre list, picks the starting tab for GenresActivity and loads that tab's books.
 */
package app.observer

import androidx.lifecycle.Observer
import app.genres.GenresActivity
import app.model.BookCategory

/** The genre tabs arrived: shows them, selects the one the page was opened for (by cid and type, else cid or name) and loads its books. */
class TypesObserver(private val activity: GenresActivity) : Observer<List<BookCategory>> {
    override fun onChanged(value: List<BookCategory>) {
        val params = activity.params
        // An exact cid and type match wins, else the first cid or case-insensitive name match,
        // else 0. For example, tabs (cid 1, type 2) and (cid 3, type 1) with mCid 3 and mType 2
        // give position 1.
        params.selectedPosition = value.indexOfFirst { it.cid == activity.mCid && it.type == activity.mType }
            .takeIf { it >= 0 } ?: value.indexOfFirst { it.cid == activity.mCid || it.name.equals(activity.mGenres, true) }.coerceAtLeast(0)
        params.setList(value)
        // An empty list leaves position 0 with no tab, so no books load.
        value.getOrNull(params.selectedPosition)?.let {
            activity.mViewModel.loadBooks(it.cid, it.type)
        }
    }
}
