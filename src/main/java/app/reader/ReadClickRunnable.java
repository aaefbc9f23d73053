/*
 * Logs a reading click event to three trackers and then routes to the reader for the owner's book,
 * opening at the chapter saved as progress.
 */
package app.reader;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import app.model.BookDetail;

import core.AppContext;

import app.reader2.BookInfoActivity;
import app.main.module.common.analytics.AnalyticsTracker;
import app.analytics.EventTracker;

public final class ReadClickRunnable implements Runnable {

    public final BookInfoActivity owner;

    public ReadClickRunnable(BookInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        BookInfoActivity activity = this.owner;
        BookDetail value = activity.getViewModel().bookInfo.getValue();
        // The chapter is at least 1: a null book detail gives 1, progress 0 gives 1, and progress
        // 5 gives 5.
        int max = Math.max(value != null ? value.getProgress() : 1, 1);

        String eventId = "work_click";
        String param = "reading";

        String paramValue = "1";

        HashMap<String, Object> map = new HashMap<>();
        map.put(param, paramValue);
        // The same event id and parameter pair is sent to all three trackers before the route is
        // built.
        MobclickAgent.onEventObject(AppContext.Companion.getContext(), eventId, map);

        AnalyticsTracker.logEvent(
                eventId,
                param,
                paramValue);
        EventTracker.logEvent(
                eventId,
                param,
                paramValue);

        // The book id comes from the owner's mBookId, not from the loaded book detail.
        ARouter.getInstance()
                .build("/read/bookRead")
                .withInt("bookId", this.owner.mBookId)
                .withInt("chapter", max)
                .navigation(this.owner);
    }
}
