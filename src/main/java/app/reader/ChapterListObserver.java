/*
 * Reacts to UserProfile changes for the held MH. With a non-null profile and a non-empty page
 * list, it starts BookBackgroundManager's page unlock for mBookId and redraws every page.
 */
package app.reader;

import androidx.lifecycle.Observer;

import app.book.background.BookBackgroundManager;

import wb.MH;
import app.model.UserProfile;

public final class ChapterListObserver implements Observer {
    public final MH fragment;

    @Override
    public final void onChanged(Object obj) {
        MH mFragment = this.fragment;
        UserProfile userProfile = (UserProfile) obj;
        // A null profile or an empty page list leaves everything untouched.
        if (userProfile != null && !mFragment.getPageAdapter().getData().isEmpty()) {
            BookBackgroundManager.INSTANCE.launchPageUnlock(mFragment.mBookId);
            mFragment.getPageAdapter().notifyDataSetChanged();
        }
    }

    public ChapterListObserver(MH bookReadActivity) {
        this.fragment = bookReadActivity;
    }
}
