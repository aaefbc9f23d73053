/*
 * Stateless singleton click handler that posts the integer 0 on the "select_bottom_item"
 * LiveEventBus channel for its subscribers.
 */
package app.bookshelf.ui;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class BottomTabSelectListener implements View.OnClickListener {

    public static final BottomTabSelectListener instance = new BottomTabSelectListener();

    @Override
    public final void onClick(View view) {
        int i = HistoryFragment.initialPage;
        LiveEventBus.get("select_bottom_item").post(0);
    }
}
