/*
 * Routes a list-item tap in CacheFragment by the adapter's edit mode. In edit mode it toggles the
 * item's selection and rebinds that row with a "select" payload. Otherwise an unread item is
 * marked read locally, an EmptyStateObserver is launched in the view model's scope and the row is
 * redrawn, and a non-empty link is opened through UrlHandler. In both modes it then works out
 * whether every item is selected and publishes that to the view model's allSelected, which
 * SelectAllClickListener reads to pick its branch.
 */
package app.bookshelf.history.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;

import app.model.NotificationItem;

import app.web2app.provider.UrlHandler;
import app.settings.viewmodel.CacheViewModel;
import app.client.core.message.viewmodel.EmptyStateObserver;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.util.ktx.KtHelpers;

public final class ItemClickListener implements OnItemClickListener {
    public final CacheFragment fragment;

    public ItemClickListener(CacheFragment cacheFragment) {
        this.fragment = cacheFragment;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        CacheFragment fragment = this.fragment;
        int i2 = CacheFragment.DEFAULT_INDEX;
        // The click position is used directly as an index into items, so it must lie within that
        // list.
        NotificationItem notificationItem = fragment.getAdapter().items.get(i);
        if (fragment.getAdapter().editMode) {
            notificationItem.setSelected(!notificationItem.isSelected());
            // The payload reaches the adapter's bind step, so only the selection state needs
            // redrawing rather than the whole row.
            fragment.getAdapter().notifyItemChanged(i, "select");
        } else {
            if (!notificationItem.getHasRead()) {
                // The flag is set before the redraw so the row shows as read at once; the check
                // above keeps already-read items from launching again.
                notificationItem.setHasRead(true);
                CacheViewModel viewModel = fragment.getViewModel();
                // mark the message as read within the view model's scope
                KtHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new EmptyStateObserver(viewModel, notificationItem, null), 3, null);
                fragment.getAdapter().notifyItemChanged(i);
            }
            // TextUtils.isEmpty is true for both null and "", so items without a link only get the
            // read handling.
            if (!TextUtils.isEmpty(notificationItem.getLink())) {
                UrlHandler urlHandler = UrlHandler.INSTANCE;
                Context requireContext = fragment.requireContext();
                urlHandler.handleUrl(requireContext, notificationItem.getLink(), false);
            }
        }
        MutableLiveData<Boolean> mutableLiveData = fragment.getViewModel().allSelected;
        Iterator<NotificationItem> iterator = fragment.getAdapter().items.iterator();
        // true only when every item is selected
        boolean allSelected = false;
        // The loop exits with false at the first unselected item and sets true only on reaching
        // the end, so an empty list counts as all selected; e.g. [selected, unselected] stops on
        // the second item with false.
        do {
            if (!iterator.hasNext()) {
                allSelected = true;
                break;
            }
        } while (iterator.next().isSelected());
        mutableLiveData.setValue(Boolean.valueOf(allSelected));
    }
}
