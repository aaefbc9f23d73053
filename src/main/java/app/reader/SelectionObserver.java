package app.reader;

import androidx.lifecycle.Observer;

import wb.MH;

/**
 * Selects item 1 in the chapter view model when the flag turns true; false is ignored.
 */
public final class SelectionObserver implements Observer {

    public final MH owner;

    public SelectionObserver(MH owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean it = (Boolean) value;
        if (it) {
            owner.getChapterViewModel().select(1);
        }
    }
}
