/*
 * No-argument callback that calls the wrapped activity's onStatusBarReady when invoked.
 */
package activity.observer

import com.dalvidor.stories.common.base.BaseActivity

internal class DismissActivityLambda(
    private val activity: BaseActivity<*, *>
) : () -> Unit {

    override fun invoke() {
        activity.onStatusBarReady()
    }

}
