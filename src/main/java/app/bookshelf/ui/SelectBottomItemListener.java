/*
 * Stateless singleton click handler that publishes 0 on the "select_bottom_item" LiveEventBus
 * channel, so its subscribers react to the tap.
 */
package app.bookshelf.ui;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class SelectBottomItemListener implements View.OnClickListener {

    public static final SelectBottomItemListener instance = new SelectBottomItemListener();

    @Override
    public final void onClick(View view) {
        int i = LibraryFragment2.DEFAULT_INDEX;
        LiveEventBus.get("select_bottom_item").post(0);
    }
}
