/*
 * Redraws every page of the held MH's page adapter whenever the observed flag changes; the flag's
 * value, true or false, is not read.
 */
package app.reader;

import androidx.lifecycle.Observer;

import wb.MH;

public final class FlagChangedObserver implements Observer {
    public final MH fragment;

    @Override
    public final void onChanged(Object obj) {
        MH mFragment = this.fragment;
        Boolean flag = (Boolean) obj;
        mFragment.getPageAdapter().notifyDataSetChanged();
    }

    public FlagChangedObserver(MH bookReadActivity) {
        this.fragment = bookReadActivity;
    }
}
