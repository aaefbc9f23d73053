/*
 * Observer that applies a (bookId, onBookshelf) pair to the held MH. Pairs for other books are
 * ignored. For the current book it updates the footer's add-to-library state, writes the flag into
 * the view model's BookDetail when one is loaded, and shows a short toast when the book was added.
 */
package app.reader;

import androidx.lifecycle.Observer;

import wb.MH;
import com.blankj.utilcode.util.ToastUtils;
import com.dalvidor.stories.R;
import app.model.BookDetail;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * 书籍状态观察者
 */
public final class BookStateObserver implements Observer {
    public final MH host;

    public BookStateObserver(MH reader) {
        this.host = reader;
    }

    @Override
    public final void onChanged(Object obj) {
        MH reader = this.host;
        Pair<Integer, Boolean> pair = (Pair<Integer, Boolean>) obj;
        int i = MH.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(reader, "this$0");
        int intValue = pair.getFirst();
        boolean booleanValue = pair.getSecond();
        // Emissions may concern any book, so the pair is applied only when its first value equals
        // the view model's bookId.
        if (intValue == reader.getViewModel().bookId) {
            reader.getBinding().footerPanel.setAddToLibrary(booleanValue);
            // With no BookDetail loaded, only the footer is updated and no toast appears.
            if (reader.getViewModel().bookDetail.getValue() != null) {
                BookDetail value = reader.getViewModel().bookDetail.getValue();
                if (value != null) {
                    value.setOnBookshelf(booleanValue);
                }
                int bookId = reader.getViewModel().bookId;
                BookDetail currentDetail = reader.getViewModel().bookDetail.getValue();
                if (currentDetail != null) {
                    if (currentDetail.getBookId() == bookId) {
                        currentDetail.setOnBookshelf(booleanValue);
                    }
                    // The toast shows only when the book is added; a false value updates state
                    // without a message.
                    if (booleanValue) {
                        ToastUtils.showShort(reader.getString(R.string.add_into_library_succ));
                    }
                }
            }
        }
    }
}
