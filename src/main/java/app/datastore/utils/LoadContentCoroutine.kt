/*
 * Adapts a picture-picker result listener to a plain string callback, handing over the first
 * item's path.
 */
package app.datastore.utils

import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class LoadContentCoroutine(private val callback: (String) -> Unit) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // Only the first item is read, and an empty result list throws; the crop path wins, and
        // realPath is used when it is empty.
        if (TextUtils.isEmpty(result[0].cutPath)) {
            callback.invoke(result[0].realPath)
        } else callback.invoke(result[0].cutPath)
    }

    /**
     * Cancelling does nothing, so the callback is not invoked.
     */
    override fun onCancel() {}
}
