/*
 * Handles taps in the unlock-options list. It moves the adapter's single selection to the tapped
 * row and relabels the dialog's submit button according to the account's coin balance.
 */
package app.bookdialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.profile.provider.UserInfoProvider;
import app.reader.ui.click.UnlockItemAdapter;

import app.model.ChapterUnlockRule;
import app.model.UserProfile;

public final class ItemSelectListener implements OnItemClickListener {
    public final UnlockItemAdapter adapter;
    public final UnlockMoreChaptersDialog dialog;

    public ItemSelectListener(UnlockItemAdapter adapter, UnlockMoreChaptersDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        int selected = this.adapter.getSelectedPosition();
        // Tapping the row that is already selected does nothing.
        if (position != selected) {
            // The old row is refreshed with the "select" payload before the selection moves, so
            // only its selection state is rebound.
            this.adapter.notifyItemChanged(selected, "select");
            this.adapter.setSelectedPosition(position);
            this.adapter.notifyItemChanged(position, "select");
            ChapterUnlockRule rule = this.adapter.getData().get(position);
            UserProfile profile = UserInfoProvider.INSTANCE.getAccountInfo();
            // With no account info, the button label is left as it was.
            if (profile != null) {
                // A rule costing 30 coins with a balance of 50 shows "30 Coins to unlock". A cost
                // above the balance shows a string resource instead.
                if (rule.getCoinConsume() <= profile.getCoin()) {
                    this.dialog.getBinding().btnSubmit
                            .setText(rule.getCoinConsume() + " Coins to unlock");
                } else {
                    this.dialog.getBinding().btnSubmit
                            .setText(this.dialog.getString(2131820791));
                }
            }
        }
    }
}
