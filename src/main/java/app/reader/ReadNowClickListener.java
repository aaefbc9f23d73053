/*
 * Click listener that starts reading from a BookInfoActivity. It takes the chapter from the loaded
 * BookDetail's progress. It then logs two events, work_click with reading=1 and Book with
 * click=ReadNow, each to MobclickAgent, AnalyticsTracker and EventTracker. Finally it navigates
 * through ARouter to /read/bookRead with bookId and chapter.
 */
package app.reader;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import app.reader2.BookInfoActivity;
import app.main.module.common.analytics.AnalyticsTracker;
import app.analytics.EventTracker;
import app.model.BookDetail;

import core.AppContext;

import kotlin.jvm.internal.Intrinsics;

public final class ReadNowClickListener implements View.OnClickListener {
    public final BookInfoActivity host;

    public ReadNowClickListener(BookInfoActivity bookInfoActivity) {
        this.host = bookInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        BookInfoActivity this$0 = this.host;
        int i = BookInfoActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BookDetail value = this$0.getViewModel().bookInfo.getValue();
        // The chapter is never below 1: with no BookDetail it is 1, a progress of 0 also becomes
        // 1, and a progress of 7 stays 7.
        int chapter = Math.max(value == null ? 1 : value.getProgress(), 1);
        Intrinsics.checkNotNullParameter("work_click", "eventId");
        Intrinsics.checkNotNullParameter("reading", "param");
        Intrinsics.checkNotNullParameter("work_click", "eventId");
        Intrinsics.checkNotNullParameter("reading", "key");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("reading", "1");
        // Each event goes to three sinks with the same id, key and value, so renaming one means
        // changing it in all three calls.
        MobclickAgent.onEventObject(AppContext.Companion.getInstance(), "work_click", hashMap);
        AnalyticsTracker.INSTANCE.logEvent("work_click", "reading", "1");
        EventTracker eventTracker = EventTracker.INSTANCE;
        eventTracker.logEvent("work_click", "reading", "1");
        Intrinsics.checkNotNullParameter("Book", "eventId");
        Intrinsics.checkNotNullParameter("click", "key");
        HashMap<String, Object> clickMap = new HashMap<>();
        clickMap.put("click", "ReadNow");
        MobclickAgent.onEventObject(AppContext.Companion.getInstance(), "Book", clickMap);
        AnalyticsTracker.INSTANCE.logEvent("Book", "click", "ReadNow");
        eventTracker.logEvent("Book", "click", "ReadNow");
        // Navigation runs last, after every event has been logged, with the activity as the
        // navigation context.
        ARouter.getInstance().build("/read/bookRead").withInt("bookId", this$0.mBookId).withInt("chapter", chapter).navigation(this$0);
    }
}
