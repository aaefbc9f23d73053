/*
 * Handles a delete tap in CacheFragment by collecting the ID and the item of every selected
 * NotificationItem from the adapter. When at least one is selected, both lists go to an
 * OpenBookAction passed to KtHelpers.launch with the view model's scope; otherwise a short toast
 * shows a string resource.
 */
package app.bookshelf.history.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.model.NotificationItem;

import app.settings.viewmodel.CacheViewModel;
import app.settings.viewmodel.OpenBookAction;
import app.util.ktx.KtHelpers;
import kotlin.Unit;

public final class DeleteClickListener implements View.OnClickListener {
    public final CacheFragment fragment;

    public DeleteClickListener(CacheFragment cacheFragment) {
        this.fragment = cacheFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CacheFragment fragment = this.fragment;
        int i = CacheFragment.DEFAULT_INDEX;
        // The two lists stay parallel in adapter order, e.g. items A(id 4, selected), B(id 7),
        // C(id 9, selected) give IDs [4, 9] and items [A, C].
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        List<NotificationItem> data = fragment.getAdapter().items;
        ArrayList mapped = new ArrayList(KtHelpers.collectionSizeOrDefault(data, 10));
        for (NotificationItem notificationItem : data) {
            if (notificationItem.isSelected()) {
                arrayList.add(Integer.valueOf(notificationItem.getId()));
                arrayList2.add(notificationItem);
            }
            mapped.add(Unit.INSTANCE);
        }
        // An empty selection never reaches the view model, so the action is not started with empty
        // lists.
        if (arrayList.size() > 0) {
            CacheViewModel viewModel = fragment.getViewModel();
            // delete the selected messages within the view model's scope
            KtHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                    new OpenBookAction(viewModel, arrayList, arrayList2, null), 3, null);
        } else {
            ToastUtils.showShort(fragment.getResources().getString(2131820725));
        }
    }
}
