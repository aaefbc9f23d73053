/*
 * Relays each observed loading config to the hosting activity, which shows or dismisses its
 * loading dialog according to the config's show flag.
 */
package activity.observer

import androidx.lifecycle.Observer
import app.api.LoadingConfig
import com.dalvidor.stories.common.base.BaseActivity

class LoadingObserver(private val activity: BaseActivity<*, *>) : Observer<LoadingConfig> {
    override fun onChanged(config: LoadingConfig) {
        // Nothing is deduplicated here, so every emission calls exactly one of the two dialog
        // methods.
        if (config.isShow) {
            activity.showLoadingDialog()
        } else {
            activity.dismissLoadingDialog()
        }
    }
}
