/*
 * Treats each emitted string as a trigger to start a request on the profile fragment's shared view
 * model. The string's content is never read.
 */
package app.home.banner.event;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.library.request.RequestLambda;
import app.library.request.MessageShareViewModel;

import app.kotlinx.coroutines.CoroutineUtilsKt;

public final class LambdaBase implements Observer {
    public final MineFragment mineFragment;

    public LambdaBase(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MineFragment mineFragment = this.mineFragment;
        // A non-String value throws ClassCastException; a null value passes the cast and still
        // triggers the request.
        String str = (String) obj;
        int defaultType = MineFragment.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(mineFragment, "this$0");
        MessageShareViewModel messageShareViewModel = mineFragment.getShareViewModel();
        // The view model is both the scope and the target of the request, because the same
        // instance is passed to launchRequest and to RequestLambda.
        CoroutineUtilsKt.launchRequest(messageShareViewModel, new RequestLambda(messageShareViewModel));
    }
}
