/*
 * Returns the activity's ViewModelStore on each call, scoping any ViewModel looked up through it
 * to that activity.
 */
package app.reader2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = this.activity.viewModelStore
}
