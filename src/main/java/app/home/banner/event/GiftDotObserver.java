/*
 * Observer that receives a Boolean and shows or hides the gift dot on the home fragment's binding
 * to match it. The remote configuration is taken from LoginGate.oldConfig when loaded, otherwise
 * read from the "config" preference through StringUtils.getObject. When a configuration exists and
 * its vest flag is true, the dot is hidden whatever value arrived.
 */
package app.home.banner.event;

import androidx.lifecycle.Observer;

import com.hjq.shape.view.ShapeView;
import com.dalvidor.stories.home.view.fragment.HomeFragment;

import app.web2app.provider.LoginGate;
import app.ClickLogger.databinding.databinding.SharedPrefsHelper;
import app.model.RemoteConfig;
import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import core.ext.ViewExtKt;

// GiftDot显隐
public final class GiftDotObserver implements Observer {
    public final HomeFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HomeFragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = HomeFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RemoteConfig remoteConfig = LoginGate.oldConfig;
        RemoteConfig.Config config = null;
        RemoteConfig.Config config2;
        if (remoteConfig != null) {
            config2 = remoteConfig.getConfig();
        } else {
            RemoteConfig remoteConfig2 = StringUtils.getObject(SharedPrefsHelper.getInstance().getPrefs(), "config", "", "OU: ", RemoteConfig.class);
            // When getObject returns null, config2 stays null, which the check below treats as
            // vest off, so the dot then follows the observed value.
            config2 = remoteConfig2 != null ? remoteConfig2.getConfig() : config;
        }
        // vest配置开启时始终隐藏
        if (config2 == null ? false : config2.getVest()) {
            ShapeView shapeView = fragment.getBinding().giftDot;
            Intrinsics.checkNotNullExpressionValue(shapeView, "mBinding.giftDot");
            ViewExtKt.setVisible(shapeView, false);
            return;
        }
        ShapeView shapeView2 = fragment.getBinding().giftDot;
        Intrinsics.checkNotNullExpressionValue(shapeView2, "mBinding.giftDot");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // A null emission fails the not-null check above with an exception before setVisible is
        // reached, so observed values must be non-null.
        ViewExtKt.setVisible(shapeView2, bool.booleanValue());
    }

    public GiftDotObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
