/*
 * Handles a tap on a homepage column: it reports a Discover click through two analytics paths
 * using a space-stripped column label, then opens the featured rank route carrying the column's
 * name and codes.
 */
package app.discover.click;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import app.discover.feature.common.analytics.AnalyticsTracker;
import app.shared.ext.tracking.TrackingHelper;

import base.BaseApplication;

import kotlin.text.StringsKt;

import app.model.HomepageResponse;

public final class ColumnClickListener implements View.OnClickListener {
    public final HomepageResponse.Column item;

    public final HomeColumnAdapter adapter;

    public ColumnClickListener(HomepageResponse.Column column,HomeColumnAdapter homeColumnAdapter) {
        item=column;
        adapter=homeColumnAdapter;
    }

    @Override
    public final void onClick(View it) {
        String string=item.getName();
        String label;
        // A null name gives a null label, which is still passed to every tracking call below.
        if (string==null){
            label=null;
        }else {
            // column name without any spaces, trimmed the Kotlin way
            label=StringsKt.trim(StringsKt.replace(string, " ", "", false)).toString();
        }
        // For a name such as "New Books " the label becomes "NewBooks"; that label is the event
        // value here, in the tracker call and in the tracked route.
        HashMap<String, Object> map=TrackingHelper.buildEventParams("Discover", "eventId", "click", "key", "click", label);
        MobclickAgent.onEventObject(BaseApplication.Companion.getContext(), "Discover", map);
        AnalyticsTracker.track("Discover", "click",label);

        // The title extra uses the raw name, not the stripped label.
        TrackingHelper.buildTrackedRoute("Discover","click",label,"/featured/Rank")
                .withString("title",item.getName())
                .withInt("homepageCode",item.getHomepageCode())
                .withInt("placeCode", item.getPlaceCode())
                .navigation(adapter.getContext());
    }
}
