/*
 * Treats every build type other than "release" as debug and exposes that flag through the
 * companion.
 */
package app.datastore.utils

import android.text.TextUtils
import com.dalvidor.stories.BuildConfig

class DataStoreDebug {
    companion object {
        @JvmField
        val IS_DEBUG = !TextUtils.equals(BuildConfig.BUILD_TYPE, "release")
        fun log(tag: String, msg: String) {
            if (IS_DEBUG) {
            }
        }
    }
}
