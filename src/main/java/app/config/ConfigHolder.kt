/*
 * Has no storage of its own: every read and write goes straight to LoginGate.oldConfig, so the two
 * always agree.
 */
package app.config

import app.model.RemoteConfig
import app.web2app.provider.LoginGate

/** The config in memory (LoginGate.oldConfig), as the config request sets it. */
object ConfigHolder {
    var configBean: RemoteConfig?
        get() = LoginGate.oldConfig
        set(value) {
            LoginGate.oldConfig = value
        }
}
