/*
 * Returns the given activity's default ViewModel creation extras each time it is invoked, read
 * fresh on every call.
 */
package app.reader2

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer2(
    ownerProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = this.activity.defaultViewModelCreationExtras
}
