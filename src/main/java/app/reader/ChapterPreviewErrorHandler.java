/*
 * When an observed chapter range belongs to the owner's book, reloads the reading config, resets
 * the footer panel and then reloads the book detail at the current chapter.
 */
package app.reader;

import androidx.lifecycle.Observer;

import app.model.ChapterRange;

import wb.MH;

public final class ChapterPreviewErrorHandler implements Observer {

    public final MH owner;

    public ChapterPreviewErrorHandler(MH owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        ChapterRange chapterRange = (ChapterRange) value;
        int i2 = owner.mBookId;
        int bookId = chapterRange.bookId;
        // Ranges carrying any other book id are ignored, leaving the current screen untouched.
        if (i2 == bookId) {
            owner.getViewModel().loadReadConfig();
            owner.getBinding().footerPanel.reset();
            owner.getViewModel().loadBookDetail(owner.getViewModel().currentChapter, false);
        }
    }
}
