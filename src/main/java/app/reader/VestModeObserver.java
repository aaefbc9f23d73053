/*
 * Picks one of three welfare icon states for the owner from an observed boolean and the remote
 * config's vest flag.
 */
package app.reader;

import androidx.lifecycle.Observer;

import app.model.RemoteConfig;

import wb.MH;
import app.web2app.provider.LoginGate;
import app.ClickLogger.databinding.databinding.SharedPrefsHelper;
import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils;

public final class VestModeObserver implements Observer {

    public final MH owner;

    public VestModeObserver(MH owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean it = (Boolean) value;
        RemoteConfig remoteConfig = LoginGate.oldConfig;
        RemoteConfig.Config fallback = null;
        RemoteConfig.Config config;
        // The config held by LoginGate wins; the one read from shared preferences under the key
        // "config" is used only when none is held.
        if (remoteConfig != null) {
            config = remoteConfig.getConfig();
        } else {
            // Fall back to the cached config when none is loaded yet
            RemoteConfig cached = StringUtils.getObject(SharedPrefsHelper.getInstance().getPrefs(),
                    "config", "", "OU: ", RemoteConfig.class);
            config = cached != null ? cached.getConfig() : fallback;
        }
        // A missing config counts as vest off. Vest on always gives 0, whatever the observed
        // value; otherwise true gives 1 and false gives 2.
        if (config == null ? false : config.getVest()) {
            owner.updateWelfareIcon(0);
        } else {
            if (it) {
                owner.updateWelfareIcon(1);
            } else {
                owner.updateWelfareIcon(2);
            }
        }
    }
}
