/*
 * Pull-to-refresh listener for PassCardHistoryFragment that sets the view model's type to the
 * ordinal of the fragment's history type.
 */
package app.bookshelf.history.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class TypeObserver implements OnRefreshListener {
    public final PassCardHistoryFragment fragment;

    public TypeObserver(PassCardHistoryFragment passCardHistoryFragment) {
        this.fragment = passCardHistoryFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        PassCardHistoryFragment fragment = this.fragment;
        int i = PassCardHistoryFragment.ZERO_INDEX;
        // The ordinal depends on the enum's declaration order, so reordering its constants changes
        // the value sent.
        fragment.getViewModel().setType(fragment.getHistoryType().ordinal());
    }
}
