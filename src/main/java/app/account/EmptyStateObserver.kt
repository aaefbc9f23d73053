/*
 * Observer that shows the error UI when the adapter has no data, whatever String is emitted.
 */
package app.account

import androidx.lifecycle.Observer
import app.profile.AutoUnlockActivity

/**
 * 空状态观察者
 */
class EmptyStateObserver(private val activity: AutoUnlockActivity) : Observer<String> {
    override fun onChanged(value: String) {
        if (activity.adapter.data.isEmpty()) {
            activity.showErrorUi()
        }
    }
}
