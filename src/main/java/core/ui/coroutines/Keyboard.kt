package core.ui.coroutines

import android.app.Activity
import com.blankj.utilcode.util.KeyboardUtils

/** Hides the soft keyboard from this activity's focused view. */
fun Activity.hideKeyboard() = KeyboardUtils.hideSoftInput(this)
