/*
 * Copies a per-book flag from an observed (book id, flag) pair into the owner's addedToLibrary
 * live data, but only for the book this screen shows.
 */
package app.reader;

import androidx.lifecycle.Observer;

import app.reader2.BookInfoActivity;
import kotlin.Pair;

public final class BookFlagObserver implements Observer {

    public final BookInfoActivity owner;

    public BookFlagObserver(BookInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        Pair<Integer, Boolean> it = (Pair<Integer, Boolean>) value;
        // first: book id, second: new flag value
        int intValue = ((Number) it.getFirst()).intValue();
        boolean booleanValue = it.getSecond().booleanValue();

        // Pairs for other book ids are dropped, so an update for book 7 never changes the flag
        // shown for book 12.
        if (intValue == owner.mBookId) {
            owner.getViewModel().addedToLibrary.setValue(booleanValue);
        }
    }
}
