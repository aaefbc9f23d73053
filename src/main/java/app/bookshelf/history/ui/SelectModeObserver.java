/*
 * Reacts to changes of the edit-mode Boolean for CacheFragment after logging the view model's
 * type. Leaving edit mode hides contentLayout, switches the adapter out of edit mode and
 * re-enables refresh and load-more. Entering it with items disables pull-to-refresh, switches the
 * adapter into edit mode and shows contentLayout. With no items it sets the empty view model's
 * emptyLiveData to FALSE and shows a toast instead.
 */
package app.bookshelf.history.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;

import app.ClickLogger.databinding.databinding.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class SelectModeObserver implements Observer {
    public final CacheFragment fragment;

    public SelectModeObserver(CacheFragment cacheFragment) {
        this.fragment = cacheFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CacheFragment fragment = this.fragment;
        Boolean editing = (Boolean) obj;
        int i = CacheFragment.DEFAULT_INDEX;
        Logger.d(Intrinsics.stringPlus("mViewModel.type--", fragment.getViewModel().type));
        // A change that arrives while the fragment is not resumed, is hidden or is not visible is
        // dropped by this call, and no UI change is made for it.
        if (fragment.isResumed() && !fragment.isHidden() && fragment.isVisible()) {
            if (!editing.booleanValue()) {
                fragment.getBinding().contentLayout.setVisibility(View.GONE);
                fragment.getAdapter().setEditMode(false);
                fragment.getBinding().refreshLayout.setEnableRefresh(true);
                fragment.getBinding().refreshLayout.setEnableLoadMore(true);
            } else {
                if (!fragment.getAdapter().items.isEmpty()) {
                    // Only refresh is disabled on entry; load-more keeps whatever state it had.
                    fragment.getBinding().refreshLayout.setEnableRefresh(false);
                    fragment.getAdapter().setEditMode(true);
                    fragment.getBinding().contentLayout.setVisibility(View.VISIBLE);
                } else {
                    // With an empty list the adapter is never put into edit mode, so later item
                    // taps take the non-edit path.
                    fragment.getEmptyViewModel().emptyLiveData.setValue(Boolean.FALSE);
                    if (fragment.isResumed() && fragment.isVisible()) {
                        ToastUtils.showShort(fragment.getResources().getString(2131820899));
                    }
                }
            }
        }
    }
}
