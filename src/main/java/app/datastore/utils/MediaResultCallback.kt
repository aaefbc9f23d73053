/*
 * Adapts a picture-selector result listener into a callback that receives one file path, taken
 * from the first selected item.
 */
package app.datastore.utils

import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList

class MediaResultCallback(private val callback: (String) -> Unit) :
    OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>) {
        // TextUtils.isEmpty treats null and empty alike, so an uncropped item falls back to
        // realPath.
        val path =
            if (TextUtils.isEmpty(result[0].cutPath)) result[0].realPath else result[0].cutPath
        callback(path)
    }

    /**
     * Cancelling leaves the callback uncalled.
     */
    override fun onCancel() {
    }
}
