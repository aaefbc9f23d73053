/*
 * Keeps a fragment's loading dialog in step with a LoadingConfig value. When isShow is true, the
 * fragment's showLoading runs; otherwise its existing loadingDialog, if there is one, is
 * dismissed.
 */
package activity.observer;

import androidx.lifecycle.Observer;

import com.app.sdk.core.dialog.LoadingDialog;
import app.api.LoadingConfig;
import kotlin.jvm.internal.Intrinsics;

public final class CacheAdapter implements Observer {
    public final BaseBindingFragment fragment;

    public CacheAdapter(BaseBindingFragment baseBindingFragment) {
        this.fragment = baseBindingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast throws for a value of any other type, and a null value fails at the isShow
        // read.
        LoadingConfig loadingConfig = (LoadingConfig) obj;
        int i = BaseBindingFragment.INIT_STATE;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        boolean z = loadingConfig.isShow;
        LoadingDialog loadingDialog = this.fragment.loadingDialog;
        if (z) {
            this.fragment.showLoading();
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
