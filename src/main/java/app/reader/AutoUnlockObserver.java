/*
 * Observer that decides how the held MH reacts to a Boolean report flag. A true value, or a
 * view-model chapter index other than 1 or 3, just refreshes the page adapter. Otherwise, if
 * BookBackgroundManager reports auto-unlock for mBookId, a ReaderStyleRequest carrying a
 * NotifyAdapterAction is passed to CoroutineUtilsKt.launchRequest. Without auto-unlock the adapter
 * is refreshed directly.
 */
package app.reader;

import androidx.lifecycle.Observer;

import wb.MH;
import app.kotlinx.coroutines.CoroutineUtilsKt;
import app.book.background.BookBackgroundManager;
import app.novel.reader.read.viewmodel.BookReadViewModel;
import app.bookinfo.viewmodel.ReaderStyleRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * 自动解锁观察者
 */
public final class AutoUnlockObserver implements Observer {
    public final MH host;

    public AutoUnlockObserver(MH reader) {
        this.host = reader;
    }

    @Override
    public final void onChanged(Object obj) {
        MH reader = this.host;
        Boolean needReport = (Boolean) obj;
        int i = MH.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(reader, "this$0");
        int chapterIndex = reader.getViewModel().getChapterIndex();
        // Example: needReport false with chapter index 3 goes on to the auto-unlock check, while
        // needReport false with index 2 refreshes at once.
        if (needReport.booleanValue() || (chapterIndex != 3 && chapterIndex != 1)) {
            reader.getPageAdapter().notifyDataSetChanged();
            return;
        }
        boolean isAutoUnlock = BookBackgroundManager.INSTANCE.isAutoUnlock(reader.mBookId);
        Intrinsics.stringPlus("liveBookBonusState isAutoUnlock = ", isAutoUnlock);
        if (isAutoUnlock) {
            BookReadViewModel viewModel = reader.getViewModel();
            int bookId = reader.mBookId;
            NotifyAdapterAction notifyAdapterAction = new NotifyAdapterAction(reader);
            Intrinsics.checkNotNullParameter(notifyAdapterAction, "onSuccess");
            // NotifyAdapterAction is handed over as the onSuccess argument instead of refreshing
            // the adapter here.
            CoroutineUtilsKt.launchRequest(viewModel, new ReaderStyleRequest(bookId, false, viewModel, notifyAdapterAction));
            return;
        }
        reader.getPageAdapter().notifyDataSetChanged();
    }
}
