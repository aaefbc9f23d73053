package app.reader;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.reader2.BookReadActivity;

/**
 * Mirrors the observed list into the pay view model's items.
 */
public final class DataListObserver implements Observer {
    public final BookReadActivity fragment;

    @Override
    public final void onChanged(Object obj) {
        BookReadActivity mFragment = this.fragment;
        ArrayList dataList = (ArrayList) obj;
        // Clearing first replaces the items rather than appending to them, so repeated emissions
        // do not duplicate entries.
        mFragment.getPayViewModel().items.clear();
        mFragment.getPayViewModel().items.addAll(dataList);
    }

    public DataListObserver(BookReadActivity bookReadActivity) {
        this.fragment = bookReadActivity;
    }
}
