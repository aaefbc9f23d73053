package app.datastore.utils

import android.text.TextUtils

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
