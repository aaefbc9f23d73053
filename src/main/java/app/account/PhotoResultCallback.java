package app.account;

import kotlin.jvm.internal.Intrinsics;

import app.kotlinx.coroutines.CoroutineUtilsKt;
import app.media.picker.core.impl.entity.PhotoResult;
import app.media.picker.core.impl.listener.OnPhotoResultListener;
import app.ui.databinding.settings.viewmodel.PageTracker;
import app.ui.databinding.settings.viewmodel.UploadAvatarRequest;
import com.dalvidor.stories.common.base.BaseActivity;
import app.profile.AutoUnlockActivity;

/**
 * Receives a picked photo and starts an avatar upload through the owner's view model.
 */
public final class PhotoResultCallback implements OnPhotoResultListener {
    public final AutoUnlockActivity owner;

    @Override
    public final void onPhotoResult(PhotoResult photoResult) {
        BaseActivity baseActivity = owner;
        int i = AutoUnlockActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        // Rejects a null result even though its contents are not read here.
        Intrinsics.checkNotNullParameter(photoResult, "it");
        // The cast requires the owner's view model to be a PageTracker; a different type fails at
        // this point.
        PageTracker pageTracker = (PageTracker) baseActivity.getViewModel();
        CoroutineUtilsKt.launchRequest(pageTracker, new UploadAvatarRequest(pageTracker, true));
    }
    public PhotoResultCallback(AutoUnlockActivity autoUnlockActivity) {
        owner = autoUnlockActivity;
    }
}
