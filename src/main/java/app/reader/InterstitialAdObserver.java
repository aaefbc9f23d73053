/*
 * Observer that, on each BookDetail emission, sets the held MH's ad fields. For VIP users
 * mIsNightMode is cleared; otherwise it and two gap values are read from SharedPrefsHelper.
 */
package app.reader;

import androidx.lifecycle.Observer;

import wb.MH;
import app.ClickLogger.databinding.databinding.SharedPrefsHelper;
import app.profile.provider.UserInfoProvider;
import app.model.BookDetail;

import kotlin.jvm.internal.Intrinsics;

/**
 * 插屏广告观察者
 */
public final class InterstitialAdObserver implements Observer {
    public final MH host;

    public InterstitialAdObserver(MH reader) {
        this.host = reader;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MH reader = this.host;
        BookDetail it = (BookDetail) obj;
        int i = MH.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(reader, "this$0");
        if (UserInfoProvider.INSTANCE.isVip()) {
            reader.mIsNightMode = false;
        } else {
            reader.mIsNightMode = SharedPrefsHelper.getInstance().getBoolean("interShow", true);
            // Example: interShow is true but the view model reports coin unlock, so mIsNightMode
            // ends false.
            reader.mIsNightMode = reader.mIsNightMode && !reader.getViewModel().isCoinUnlocked();
            // Defaults apply when the keys are absent: 5 for interAdGap into mReadCount and 200
            // for adGapSeconds into mLastPosition. For VIP users these two fields keep their
            // previous values.
            reader.mReadCount = SharedPrefsHelper.getInstance().getInt("interAdGap", 5);
            reader.mLastPosition = SharedPrefsHelper.getInstance().getInt("adGapSeconds", 200);
        }
    }
}
