/*
 * Turns each load-more event from the refresh layout into a call on the owner's view model. It
 * casts the view model to AutoUnlockState and passes a new EmailVerifyRequest, built from that
 * state and the flag true, to CoroutineUtilsKt.runAction.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

import app.kotlinx.coroutines.CoroutineUtilsKt;
import app.settings.viewmodel.AutoUnlockState;
import app.settings.viewmodel.EmailVerifyRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.dalvidor.stories.common.base.BaseActivity;
import app.profile.AutoUnlockActivity;

/**
 * The auto-unlock list's load more: requests the next page through the owner's view model.
 */
public final class PhotoResultCallback implements OnLoadMoreListener {
    public final AutoUnlockActivity owner;

    @Override
    public final void onLoadMore(RefreshLayout photoResult) {
        BaseActivity baseActivity = owner;
        int i = AutoUnlockActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        // Both checks throw NullPointerException on null, so a null layout stops the call before
        // any request is built.
        Intrinsics.checkNotNullParameter(photoResult, "it");
        // Assumes the activity's view model is an AutoUnlockState; any other type throws
        // ClassCastException.
        AutoUnlockState pageTracker = (AutoUnlockState) baseActivity.getViewModel();
        CoroutineUtilsKt.runAction(pageTracker, new EmailVerifyRequest(pageTracker, true));
    }
    public PhotoResultCallback(AutoUnlockActivity autoUnlockActivity) {
        owner = autoUnlockActivity;
    }
}
