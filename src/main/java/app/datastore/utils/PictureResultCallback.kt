/*
 * Turns a picture-selector result listener into a single string callback that receives the file
 * path of the first selected item.
 */
package app.datastore.utils

import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList

class PictureResultCallback(
   private val callback :  (String) -> Unit
) : OnResultCallbackListener<LocalMedia>{
    override fun onResult(result: ArrayList<LocalMedia>) {
        // 结果回调
        val filePath = if (TextUtils.isEmpty(result[0].cutPath))
            result[0].realPath
        else
            result[0].cutPath
        // The !! throws if the chosen path is null.
        callback(filePath!!)
    }

    /**
     * Cancelling never invokes callback.
     */
    override fun onCancel() {

    }
}
