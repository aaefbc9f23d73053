/*
 * Shows the app-update dialog over the settings screen each time the observed Boolean changes, and
 * tells the dialog whether the update is forced. onChanged logs the value, puts it into a new
 * arguments Bundle and shows a new AppUpdateDialog through the activity's support fragment
 * manager.
 */
package app.account;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.ClickLogger.databinding.databinding.Logger;

import kotlin.jvm.internal.Intrinsics;

import app.profile.SettingsActivity;

import update.AppUpdateDialog;

public final class AppUpdateObserver implements androidx.lifecycle.Observer {
    public final SettingsActivity owner;

    @Override
    public final void onChanged(Object obj) {
        SettingsActivity settingsActivity = this.owner;
        Boolean bool = (Boolean) obj;
        int i = SettingsActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        Logger.log(settingsActivity.tag + " initAppUpdate: 显示升级弹窗--是否强更:" + bool);
        // Unboxing a null value would throw, so the check fails first and names the value "it".
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        boolean booleanValue = bool.booleanValue();
        AppUpdateDialog appUpdateDialog = new AppUpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("param_force_update", booleanValue);
        // Arguments have to be set before show, because a fragment refuses new arguments once it
        // is added and its state is saved.
        appUpdateDialog.setArguments(bundle);
        FragmentManager supportFragmentManager = settingsActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "this as FragmentActivity).supportFragmentManager");
        // "AppUpdateDialog" is the fragment tag for this dialog.
        appUpdateDialog.show(supportFragmentManager, "AppUpdateDialog");
    }

    public AppUpdateObserver(SettingsActivity settingsActivity) {
        this.owner = settingsActivity;
    }
}
