/*
 * Toggles select-all in CacheFragment. If allSelected is TRUE every item's selected flag is
 * cleared, otherwise every item is selected; the items are then handed back to the adapter through
 * setList and allSelected is flipped. ItemClickListener recomputes the same value after single
 * taps, so the two stay in step.
 */
package app.bookshelf.history.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.ktx.KtHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.model.NotificationItem;

public final class SelectAllClickListener implements View.OnClickListener {
    public final CacheFragment fragment;

    public SelectAllClickListener(CacheFragment cacheFragment) {
        this.fragment = cacheFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CacheFragment fragment = this.fragment;
        int i = CacheFragment.DEFAULT_INDEX;
        // Any value other than TRUE takes the select-all branch.
        if (Intrinsics.areEqual(fragment.getViewModel().allSelected.getValue(), Boolean.TRUE)) {
            List<NotificationItem> data = fragment.getAdapter().items;
            // The rebuilt list holds the same item objects, changed in place and kept in order;
            // setList makes the adapter show the new flags.
            List arrayList = new ArrayList(KtHelpers.collectionSizeOrDefault(data, 10));
            Iterator it = data.iterator();
            while (it.hasNext()) {
                NotificationItem item = (NotificationItem) it.next();
                item.setSelected(false);
                arrayList.add(item);
            }
            fragment.getAdapter().setList(arrayList);
        } else {
            List<NotificationItem> data2 = fragment.getAdapter().items;
            List arrayList2 = new ArrayList(KtHelpers.collectionSizeOrDefault(data2, 10));
            Iterator it2 = data2.iterator();
            while (it2.hasNext()) {
                NotificationItem item = (NotificationItem) it2.next();
                item.setSelected(true);
                arrayList2.add(item);
            }
            fragment.getAdapter().setList(arrayList2);
        }
        // The value is inverted rather than recounted, e.g. TRUE leads to deselecting every item
        // and then storing FALSE.
        MutableLiveData<Boolean> mutableLiveData = fragment.getViewModel().allSelected;
        Boolean value = fragment.getViewModel().allSelected.getValue();
        // allSelected must already hold a value here; checkNotNull throws a NullPointerException
        // if it does not.
        Intrinsics.checkNotNull(value);
        mutableLiveData.setValue(Boolean.valueOf(!value.booleanValue()));
    }
}
