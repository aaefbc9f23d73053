/*
 * Handles a tap on a genre category: it sends a fixed Genres click event to three trackers under
 * Discover, then opens the genres route with the category's id, type and name.
 */
package app.discover.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import app.discover.feature.common.analytics.AnalyticsTracker;
import app.analytics.EventTracker;

import base.BaseApplication;

import app.model.BookCategory;

public final class GenresClickListener implements View.OnClickListener {
    public final BookCategory item;

    public final HelpDialog adapter;

    public GenresClickListener(BookCategory bookItem2,HelpDialog discoverPersonAdapter) {
        item=bookItem2;
        adapter=discoverPersonAdapter;
    }

    @Override
    public final void onClick(View it) {
        // The event value is the constant Genres rather than the category name, so every category
        // reports an identical click.
        HashMap<String, Object> map = new HashMap<>();
        map.put("click", "Genres");
        MobclickAgent.onEventObject(BaseApplication.Companion.getContext(), "Discover", map);
            AnalyticsTracker.track("Discover", "click","Genres");
            EventTracker.logEvent("Discover","click","Genres");
            // The dialog supplies only the context for navigation.
            ARouter
                    .getInstance()
                    .build("/genres/genres")
                    .withInt("cid", item.getCid())
                    .withInt("type", item.getType())
                    .withString("genres", item.getName())
                    .navigation(adapter.getContext());
    }
}
