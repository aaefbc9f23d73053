/*
 * Observer that drives the activity's loading dialog from a Boolean: true shows it, while false or
 * null dismisses it.
 */
package activity.observer

import androidx.lifecycle.Observer
import com.dalvidor.stories.common.base.BaseActivity

internal class LoadingBooleanObserver(
    private val activity: BaseActivity<*, *>
) : Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {
        if (value == true) {
            activity.showLoadingDialog()
        } else {
            activity.dismissLoadingDialog()
        }
    }

}
