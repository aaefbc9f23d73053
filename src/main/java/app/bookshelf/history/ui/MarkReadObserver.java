/*
 * Watches an integer for CacheFragment. When the value equals the view model's type, it launches
 * LoadBooksBlock in the view model's scope with that type and true. It then flags every
 * NotificationItem in the MessageAdapter as read and redraws the list.
 */
package app.bookshelf.history.ui;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.model.NotificationItem;

import app.payment.ui.MessageAdapter;

import app.settings.viewmodel.CacheViewModel;
import app.settings.viewmodel.LoadBooksBlock;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MarkReadObserver implements Observer {
    public final CacheFragment fragment;

    public MarkReadObserver(CacheFragment cacheFragment) {
        fragment = cacheFragment;
    }

    @Override
    public final void onChanged(Object o) {
        CacheFragment cacheFragment = fragment;
        Integer integer = (Integer) o;
        int type = cacheFragment.getViewModel().type;
        // Once the observed value matches the view model's type, every listed message is marked read.
        if (integer != null && integer.intValue() == type) {
            CacheViewModel viewModel = cacheFragment.getViewModel();
            int currentType = cacheFragment.getViewModel().type;
            // launch returns at once, so the local read-marking below does not wait for the
            // coroutine. The coroutine lives in viewModelScope and is cancelled when the view
            // model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBooksBlock(viewModel, currentType, true, null));
            MessageAdapter adapter = cacheFragment.getAdapter();
            for (NotificationItem item : adapter.items) {
                item.setHasRead(true);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
