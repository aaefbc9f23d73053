/*
 * Observer that drives the activity's loading dialog from an Int value.
 */
package activity.observer

import androidx.lifecycle.Observer
import com.dalvidor.stories.common.base.BaseActivity

internal class LoadingIntegerObserver(
    private val activity: BaseActivity<*, *>
) : Observer<Int?> {

    override fun onChanged(value: Int?) {
        // Null or any non-zero value, such as 2, shows the dialog; only 0 dismisses it.
        if (value == null || value != 0) {
            activity.showLoadingDialog()
        } else {
            activity.dismissLoadingDialog()
        }
    }
}
