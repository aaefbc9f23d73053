/*
 * Reverses the episode list's order on each tap. It flips the dialog's ascending flag, sets the
 * adapter's descending flag to the opposite, and swaps the sort icon to match.
 */
package app.bookdialog;

import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoaderKt;
import app.reader.ui.click.ChapterListAdapter;

public final class SortToggleClickListener implements View.OnClickListener {
    public final EpisodeListDialog dialog;

    public SortToggleClickListener(EpisodeListDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.ascending ^= true;
        ChapterListAdapter adapter = this.dialog.getAdapter();
        boolean descending = !this.dialog.ascending;
        // The full rebind only happens when the adapter's order actually changes.
        if (adapter.descending != descending) {
            adapter.descending = descending;
            adapter.notifyDataSetChanged();
        }
        ImageView sortIcon = this.dialog.mBinding.asc;
        // The icon is chosen from the new flag: ascending shows the asc image.
        ImageLoaderKt.loadLocalImage(sortIcon,
                this.dialog.ascending ? "icon_book_episodes_asc" : "icon_book_episodes_desc");
    }
}
