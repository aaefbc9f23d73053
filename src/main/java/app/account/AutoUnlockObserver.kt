/*
 * Sets the row switch for a posted (book id, on/off) pair in the book list. It then starts a
 * repeating task on that switch's timer.
 */
package app.account

import androidx.lifecycle.Observer
import app.profile.AutoUnlockActivity
import app.payment.ui.BookAdapter
import app.ui.AutoUnlockTask

class AutoUnlockObserver(private val fragment: AutoUnlockActivity): Observer<Pair<Number, Boolean>> {
    override fun onChanged(pair: Pair<Number, Boolean>) {
        // The id is turned into an Int, so any fraction is dropped before it is compared with the
        // stored string id.
        val bookId = pair.first.toInt()
        // falls back to the first row when the book is not listed
        val index = fragment.adapter.books.indexOfFirst { it.bookId == bookId.toString() }.coerceAtLeast(0)
        // A row that is not laid out gives null here, so the update is dropped.
        val holder = fragment.binding.recyclerView.findViewHolderForAdapterPosition(index) as? BookAdapter.ViewHolder ?: return
        val switch = holder.binding.switchButton
        switch.isChecked = pair.second
        // Runs at once, then every 30 ms on the switch's own timer.
        switch.timer.scheduleAtFixedRate(
            AutoUnlockTask(
                isChecked = pair.second,
                switch
            ), 0L, 30L
        )
    }
}
