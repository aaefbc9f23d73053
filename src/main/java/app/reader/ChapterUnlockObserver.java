/*
 * Observer that reacts to an unlocked chapter index. It logs the index, switches the held MH to
 * its loading UI, and asks the view model to load chapters starting from that index.
 */
package app.reader;

import androidx.lifecycle.Observer;

import wb.MH;
import app.ClickLogger.databinding.databinding.Logger;
import app.novel.reader.read.viewmodel.BookReadViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * 章节解锁观察者
 */
public final class ChapterUnlockObserver implements Observer {
    public final MH host;

    public ChapterUnlockObserver(MH reader) {
        this.host = reader;
    }

    @Override
    public final void onChanged(Object obj) {
        MH reader = this.host;
        Integer chapterIndex = (Integer) obj;
        int i = MH.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(reader, "this$0");
        Logger.d(Intrinsics.stringPlus("解锁成功 chapter :: ", chapterIndex));
        // The loading UI is shown first, before loadInitialChapters is called.
        reader.showLoadingUi();
        BookReadViewModel viewModel = reader.getViewModel();
        Intrinsics.checkNotNullExpressionValue(chapterIndex, "it");
        // Passes false as the second argument; a null index has already failed the check above.
        viewModel.loadInitialChapters(chapterIndex.intValue(), false);
    }
}
