/*
 * Turns the picker's result list into one path string for the caller's callback.
 */
package app.datastore.utils

import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PickedMediaCallback(private val callback: (String) -> Unit) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // Reads only result[0]: an empty cutPath means no crop, so realPath is passed instead.
        if (TextUtils.isEmpty(result[0].cutPath)) {
            callback.invoke(result[0].realPath)
        } else callback.invoke(result[0].cutPath)
    }

    /**
     * On cancel the callback never runs.
     */
    override fun onCancel() {}
}
