package app.reader;

import androidx.lifecycle.Observer;

import app.reader2.BookReadActivity;

/**
 * Any change to the flag, whatever its value, triggers a full page redraw.
 */
public final class FlagChangedObserver implements Observer {
    public final BookReadActivity fragment;

    @Override
    public final void onChanged(Object obj) {
        BookReadActivity mFragment = this.fragment;
        Boolean flag = (Boolean) obj;
        // The flag value itself is not read.
        mFragment.getPageAdapter().notifyDataSetChanged();
    }

    public FlagChangedObserver(BookReadActivity bookReadActivity) {
        this.fragment = bookReadActivity;
    }
}
