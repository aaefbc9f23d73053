/*
 * Handles child-view clicks in the similar-books list of BookInfoActivity. Each click is reported
 * as work_click with similarBook set to 1, and then the tapped book's info page opens through the
 * router.
 */
package app.reader;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alibaba.android.arouter.launcher.ARouter;
import app.main.module.common.analytics.AnalyticsTracker;
import app.analytics.EventTracker;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import app.reader2.BookInfoActivity;
import core.AppContext;
import kotlin.collections.CollectionsKt;
import app.model.BookDetail;

public final class SimilarBookClickListener implements OnItemChildClickListener {
    public final BookInfoActivity activity;

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseBookAdapter, View view, int i) {
        BookInfoActivity mActivity = this.activity;
        HashMap<String, Object> mapOf = new HashMap<>();
        mapOf.put("similarBook", "1");
        MobclickAgent.onEventObject(AppContext.Companion.getInstance(), "work_click", mapOf);
        AnalyticsTracker.INSTANCE.logEvent("work_click", "similarBook", "1");
        EventTracker.INSTANCE.logEvent("work_click", "similarBook", "1");
        // The item is read by position from the activity's chapter adapter data. getOrNull returns
        // null for a position outside that data, so the click is still reported but nothing opens.
        BookDetail book = CollectionsKt.getOrNull(mActivity.getChapterAdapter().getData(), i);
        if (book != null) {
            ARouter.getInstance().build("/read/bookInfo").withInt("bookId", book.getBookId()).navigation(mActivity);
        }
    }

    public SimilarBookClickListener(BookInfoActivity bookInfoActivity) {
        this.activity = bookInfoActivity;
    }
}
