package app.ui.main.util

import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.datastore.utils.ErrorCodeHandler
import app.image.loadImage as loadAppImage
import app.kotlinx.coroutines.launchSafely as launchGuarded
import kotlinx.coroutines.CoroutineScope

/** Runs [block] in this owner's scope; what it throws goes to ErrorCodeHandler (logged). */
fun LifecycleOwner.launchSafely(block: suspend CoroutineScope.() -> Unit) =
    lifecycleScope.launchGuarded(ErrorCodeHandler(-3, "", false), block)

/** The app image [name]. */
fun ImageView.loadImage(name: String) = loadAppImage(name)
