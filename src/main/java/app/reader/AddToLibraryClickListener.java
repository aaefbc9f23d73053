/*
 * Handles taps on the library button of BookInfoActivity. When the view model's addedToLibrary
 * flag holds TRUE, the tap launches an AdjustEventType request for the current mBookId. Otherwise
 * it first reports an AddToLibrary click to three analytics sinks and then launches a
 * RequestInitializer request. Both paths raise the view model's loading flag before launching.
 */
package app.reader;

import android.view.View;

import app.kotlinx.coroutines.CoroutineUtilsKt;
import app.main.module.common.analytics.AnalyticsTracker;
import app.analytics.EventTracker;
import app.bookinfo.viewmodel.RequestInitializer;
import app.bookinfo.viewmodel.BookInfoViewModel;
import app.bookinfo.viewmodel.AdjustEventType;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Objects;

import app.reader2.BookInfoActivity;
import core.AppContext;

public final class AddToLibraryClickListener implements View.OnClickListener {
    public final BookInfoActivity activity;

    @Override
    public final void onClick(View view) {
        BookInfoActivity mActivity = this.activity;
        // Already in the library: remove it, otherwise report the click and add it
        if (Objects.equals(mActivity.getViewModel().addedToLibrary.getValue(), Boolean.TRUE)) {
            BookInfoViewModel bookInfoViewModel = mActivity.getViewModel();
            int i = mActivity.mBookId;
            bookInfoViewModel.loading.setValue(true);
            CoroutineUtilsKt.launchRequest(bookInfoViewModel, new AdjustEventType(i, bookInfoViewModel));
        } else {
            // The same category, action and label go to Umeng through a parameter map and to two
            // other trackers as plain strings.
            HashMap eventMap = EventTracker.eventParams("click", "AddToLibrary");
            MobclickAgent.onEventObject(AppContext.Companion.getInstance(), "Book", eventMap);
            AnalyticsTracker.INSTANCE.logEvent("Book", "click", "AddToLibrary");
            EventTracker.INSTANCE.logEvent("Book", "click", "AddToLibrary");
            BookInfoViewModel bookInfoViewModel2 = mActivity.getViewModel();
            int i2 = mActivity.mBookId;
            bookInfoViewModel2.loading.setValue(true);
            CoroutineUtilsKt.launchRequest(bookInfoViewModel2, new RequestInitializer(i2, bookInfoViewModel2));
        }
    }

    public AddToLibraryClickListener(BookInfoActivity bookInfoActivity) {
        this.activity = bookInfoActivity;
    }
}
