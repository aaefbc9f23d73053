/*
 * Names for the search page. Each function passes its arguments straight on to the app's keyboard,
 * list, coroutine and click helpers.
 */
package core.ui.coroutines

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.ext.setupRecyclerView
import app.kotlinx.coroutines.launchSafely
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/** Hides the soft keyboard from this activity's focused view. */
fun Activity.hideKeyboard() = KeyboardUtils.hideSoftInput(this)

/** The search page's names for the list set-up (setupRecyclerView), a guarded launch (launchSafely) and a click. */
fun RecyclerView.addItemDecorationSafe(adapter: RecyclerView.Adapter<*>, spacing: Float) = setupRecyclerView(adapter, spacing)

/**
 * Whatever launchSafely returns is returned as it is.
 */
fun CoroutineScope.launchSafe(errorHandler: CoroutineExceptionHandler, block: suspend CoroutineScope.() -> Unit) =
    launchSafely(errorHandler, block)

/**
 * The helper is called by its full path because it has the same name, so this function does not
 * call itself.
 */
fun setOnClick(view: View, block: View.OnClickListener) = app.kotlinx.coroutines.setOnClick(view, block)
