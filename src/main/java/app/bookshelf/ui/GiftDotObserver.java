/*
 * Toggles the gift dot on the owning LibraryFragment from each emitted Boolean, unless a remote
 * config flag forces it hidden. The config comes from LoginGate.oldConfig when that is set,
 * otherwise it is read back from shared preferences through StringUtils.getObject. If neither
 * source yields one, the Boolean alone decides.
 */
package app.bookshelf.ui;

import androidx.lifecycle.Observer;

import com.hjq.shape.view.ShapeView;

import app.ClickLogger.databinding.databinding.SharedPrefsHelper;
import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils;
import app.web2app.provider.LoginGate;
import ext.view.ActivityTracker;
import kotlin.jvm.internal.Intrinsics;
import app.model.RemoteConfig;

public final class GiftDotObserver implements Observer {
    public final LibraryFragment owner;

    public GiftDotObserver(LibraryFragment libraryFragment) {
        this.owner = libraryFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LibraryFragment libraryFragment = this.owner;
        Boolean bool = (Boolean) obj;
        int i = LibraryFragment.TAB_HOME;
        Intrinsics.checkNotNullParameter(libraryFragment, "this$0");
        RemoteConfig remoteConfig = LoginGate.oldConfig;
        // Stays null when neither source supplies a config, which the check below treats the same
        // as vest being off.
        RemoteConfig.Config config = null;
        if (remoteConfig != null) {
            config = remoteConfig.getConfig();
        } else {
            // Fall back to the config stored in preferences
            RemoteConfig remoteConfig2 = StringUtils.getObject(SharedPrefsHelper.getInstance().getPrefs(), "config", "", "OU: ", RemoteConfig.class);
            if (remoteConfig2 != null) {
                config = remoteConfig2.getConfig();
            }
        }
        // With vest on, the dot is hidden and the emitted value is ignored; for example, an
        // emitted true still leaves the dot hidden.
        if (config == null ? false : config.getVest()) {
            ShapeView shapeView = libraryFragment.getBinding().giftDot;
            Intrinsics.checkNotNullExpressionValue(shapeView, "mBinding.giftDot");
            ActivityTracker.setVisible(shapeView, false);
            return;
        }
        ShapeView shapeView2 = libraryFragment.getBinding().giftDot;
        Intrinsics.checkNotNullExpressionValue(shapeView2, "mBinding.giftDot");
        // Reached only when there is no config or vest is off; a null emission fails this check
        // and throws instead of changing visibility.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        ActivityTracker.setVisible(shapeView2, bool);
    }
}
