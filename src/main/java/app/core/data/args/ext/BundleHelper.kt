/*
 * Each call builds a fresh Bundle, so no two fragments share one.
 */
package app.core.data.args.ext

import android.os.Bundle

object BundleHelper {
    /** Fragment arguments holding the one Int [value] under [key]. */
    fun intBundle(key: String, value: Int): Bundle = Bundle().apply { putInt(key, value) }
}
