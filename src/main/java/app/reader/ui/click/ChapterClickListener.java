/*
 * Forwards a click to the adapter's onChapterClick callback with the chapter of the bound
 * ChapterUnlock, and does nothing while the callback is unset.
 */
package app.reader.ui.click;

import android.view.View;

import app.model.ChapterUnlock;

import kotlin.jvm.functions.Function1;

public final class ChapterClickListener implements View.OnClickListener {
    public final ChapterListAdapter adapter;
    public final ChapterUnlock info;

    public ChapterClickListener(ChapterListAdapter chapterListAdapter, ChapterUnlock info) {
        this.adapter = chapterListAdapter;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time, so one assigned after binding still fires.
        Function1 onChapterClick = this.adapter.onChapterClick;
        if (onChapterClick != null) {
            onChapterClick.invoke(this.info.getChapter());
        }
    }
}
