package app.reader;

import androidx.lifecycle.Observer;

import app.model.ChapterRange;

import app.reader2.BookReadActivity;
import com.app.core.databinding.ReadPageLayoutBinding;
import com.app.core.ui.book.BookReadViewModel;

/**
 * Reloads book info and the current chapter when a range event arrives for the book being read.
 */
public final class ChapterPreviewErrorHandler implements Observer {

    public final BookReadActivity owner;

    public ChapterPreviewErrorHandler(BookReadActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        ChapterRange chapterRange = (ChapterRange) value;
        int i2 = owner.mBookId;
        int bookId = chapterRange.bookId;
        // Events for other books are ignored.
        if (i2 == bookId) {
            owner.getViewModel().loadBookInfo();
            ((ReadPageLayoutBinding) owner.getBinding()).footerPanel.reset();
            // The footer panel is reset before reloading the current chapter's detail.
            owner.getViewModel().loadBookDetail(((BookReadViewModel) owner.getViewModel()).currentChapter, false);
        }
    }
}
