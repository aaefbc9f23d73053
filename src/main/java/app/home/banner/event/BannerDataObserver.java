/*
 * Updates the banner area of the profile fragment from a list each time one is emitted. An empty
 * or null list hides the banner and its indicator. A list with one item shows the banner without
 * an indicator. A longer list shows both. Each non-empty list is loaded into the banner and then
 * passed to the behaviour report.
 */
package app.home.banner.event;

import androidx.lifecycle.Observer;

import com.youth.banner.Banner;

import java.util.List;

import app.web2app.provider.UserBehaviorReport;
import ext.view.ActivityTracker;
import homepage.column.BannerAdapter2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one MineFragment; the emitted value is cast to a raw List, and a null value is allowed.
 */
public final class BannerDataObserver implements Observer {
    public final MineFragment mineFragment;

    public  BannerDataObserver(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MineFragment mineFragment = this.mineFragment;
        List list = (List) obj;
        int defaultType = MineFragment.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(mineFragment, "this$0");
        boolean isEmpty = true;
        // A null list and an empty list are handled the same way, through the hidden branch below.
        if (list != null && !list.isEmpty()) {
            isEmpty = false;
        }
        if (isEmpty) {
            Banner banner = mineFragment.getMBinding().banner;
            Intrinsics.checkNotNullExpressionValue(banner, "mBinding.banner");
            ActivityTracker.setVisible(banner, false);
            BannerAdapter2 indicator = mineFragment.getMBinding().indicator;
            Intrinsics.checkNotNullExpressionValue(indicator, "mBinding.indicator");
            ActivityTracker.setVisible(indicator, false);
            // The indicator is also detached from the banner, not just hidden.
            mineFragment.getMBinding().banner.removeIndicator();
        } else {
            // A single item needs no page indicator, so only the banner is shown; for example, a
            // list of 1 shows the banner and hides the indicator, while a list of 3 takes the else
            // branch and shows both.
            if (list.size() == 1) {
                Banner banner2 = mineFragment.getMBinding().banner;
                Intrinsics.checkNotNullExpressionValue(banner2, "mBinding.banner");
                ActivityTracker.setVisible(banner2, true);
                BannerAdapter2 indicator2 = mineFragment.getMBinding().indicator;
                Intrinsics.checkNotNullExpressionValue(indicator2, "mBinding.indicator");
                ActivityTracker.setVisible(indicator2, false);
                mineFragment.getMBinding().banner.removeIndicator();
            } else {
                BannerAdapter2 indicator3 = mineFragment.getMBinding().indicator;
                Intrinsics.checkNotNullExpressionValue(indicator3, "mBinding.indicator");
                ActivityTracker.setVisible(indicator3, true);
                Banner banner3 = mineFragment.getMBinding().banner;
                Intrinsics.checkNotNullExpressionValue(banner3, "mBinding.banner");
                ActivityTracker.setVisible(banner3, true);
            }
            // Data is set only for non-empty lists, so an empty emission leaves the previous items
            // in the banner, which is hidden.
            mineFragment.getMBinding().banner.setDatas(list);
            UserBehaviorReport userBehaviorReport = UserBehaviorReport.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(list, "it");
            // The report runs on every non-empty emission, including repeats of the same list.
            userBehaviorReport.showReport(list);
        }
    }
}
