/*
 * Copies each emitted list into the pay view model's items, replacing what was there.
 */
package app.reader;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import wb.MH;

public final class DataListObserver implements Observer {
    public final MH fragment;

    @Override
    public final void onChanged(Object obj) {
        MH mFragment = this.fragment;
        ArrayList dataList = (ArrayList) obj;
        // Clearing and refilling keeps the same items list object for any code already holding it.
        mFragment.getPayViewModel().items.clear();
        mFragment.getPayViewModel().items.addAll(dataList);
    }

    public DataListObserver(MH bookReadActivity) {
        this.fragment = bookReadActivity;
    }
}
