/*
 * Marks chapters of the shown book as free when a ChapterRange is emitted. It acts only when the
 * view model already holds a BookDetail and the range's bookId matches the activity's mBookId, and
 * it edits the catalogue entries in place.
 */
package app.reader;

import androidx.lifecycle.Observer;

import java.util.List;

import app.reader2.BookInfoActivity;
import app.model.BookDetail;
import app.model.ChapterRange;
import app.model.ChapterUnlock;

public final class CatalogueObserver implements Observer {
    public final BookInfoActivity activity;

    @Override
    public final void onChanged(Object obj) {
        BookInfoActivity mActivity = this.activity;
        ChapterRange chapterRange = (ChapterRange) obj;
        if (!(mActivity.getViewModel().bookInfo.getValue() == null || chapterRange.bookId != mActivity.mBookId)) {
            Object value = mActivity.getViewModel().bookInfo.getValue();
            List<ChapterUnlock> catalogues2 = ((BookDetail) value).getCatalogues();
            // Mark the unlocked chapter range as free
            if (!(catalogues2 == null || chapterRange.getChapterStart() <= 0 || catalogues2.size() < chapterRange.getChapterEnd())) {
                int unlockStart = chapterRange.getChapterStart();
                int unlockEnd = chapterRange.getChapterEnd();
                // Start and end serve as list indices with the end excluded: start 3 and end 6
                // mark entries 3, 4 and 5, while a start at or above the end marks nothing.
                if (unlockStart < unlockEnd) {
                    while (true) {
                        int next = unlockStart + 1;
                        catalogues2.get(unlockStart).setFree(true);
                        if (next < unlockEnd) {
                            unlockStart = next;
                        } else {
                            return;
                        }
                    }
                }
            }
        }
    }

    public CatalogueObserver(BookInfoActivity bookInfoActivity) {
        this.activity = bookInfoActivity;
    }
}
