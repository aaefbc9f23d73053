/*
 * Opens the device camera or a single-image gallery picker through PictureSelector on the activity
 * that ActivityTracker reports as topmost, and can send the chosen image through CropEngine first.
 * The caller's callback receives the library's result list. A separate compress path starts a
 * coroutine on a shared scope, switches to the IO dispatcher to run Luban, and reports the
 * compressed file or null. A cancelled pick invokes no callback.
 */
package app.datastore.utils

import android.content.ComponentName
import android.content.Intent
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.text.TextUtils
import app.datastore.utils.engine.CropEngine
import app.datastore.utils.engine.image.ImageEngine
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import common.activity.ActivityTracker
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import vx.AppContext

/**
 * Its only state is the coroutine scope; each picker call reads ActivityTracker.topActivity at
 * call time, so it needs an activity in the foreground.
 */
object ImagePicker {
    /**
     * resultInvoke receives the ArrayList<LocalMedia?> typed as Any?, so callers must cast it
     * back.
     */
    fun takePhoto(cutting: Boolean=true,resultInvoke: (Any?) -> Unit){
        var resolveActivity: ComponentName? = null
        // The intent is resolved against the package manager to find an app that can capture an
        // image, before any picker is opened.
        resolveActivity = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .resolveActivity(ActivityTracker.topActivity.packageManager)


        if (resolveActivity != null) {
            // The two branches differ only in setting CropEngine, so with cutting true the
            // returned media come from the cropper.
            if (cutting){
                PictureSelector.create(ActivityTracker.topActivity)
                    .openCamera(SelectMimeType.ofImage())
                    .setCropEngine(CropEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: ArrayList<LocalMedia?>) {
                            resultInvoke(result)
                        }

                        // Cancelling is ignored, so a caller waiting on resultInvoke gets no
                        // signal.
                        override fun onCancel() {
                        }
                    })
            }else{
                PictureSelector.create(ActivityTracker.topActivity)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: ArrayList<LocalMedia?>) {
                            resultInvoke(result)
                        }

                        override fun onCancel() {
                        }
                    })
            }
        }else{
            // No camera handler resolved; only the toast is shown and resultInvoke is never
            // called.
            ToastUtils.showShort("No access to the camera")
        }

    }

    /**
     * Single-selection mode with isDirectReturnSingle lets one tap on an image return at once,
     * without a confirm step.
     */
    fun pickImage(cutting: Boolean=true,resultInvoke: (Any?) -> Unit){
        if (cutting) {
            PictureSelector.create(ActivityTracker.topActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngine)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .setCropEngine(CropEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: ArrayList<LocalMedia?>) {
                        resultInvoke(result)
                    }

                    // Cancelling the gallery likewise leaves resultInvoke uncalled.
                    override fun onCancel() {
                    }
                })
        }else{
            PictureSelector.create(ActivityTracker.topActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngine)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: ArrayList<LocalMedia?>) {
                        resultInvoke(result)
                    }

                    override fun onCancel() {
                    }
                })
        }
    }
    /**
     * SupervisorJob keeps one failed compress coroutine from cancelling the scope for later calls;
     * nothing here cancels the scope.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // Compresses the image at [path] in the background; [result] gets the compressed file, or null on failure.
    fun compress(path: String, result: (File?) -> Unit){
        scope.launch {
            withContext(Dispatchers.IO){
                var path1: File? = null
                // A single path is loaded, so the listener's index refers to that one image; the
                // filter skips empty paths and GIFs, checking the extension case-insensitively so
                // "A.GIF" is skipped too.
                Luban.with(AppContext.instance)
                    .load(path.toString())
                    .ignoreBy(100)
                    .filter { imagePath ->
                        !(TextUtils.isEmpty(imagePath) || imagePath.lowercase().endsWith(".gif"))
                    }
                    .setCompressListener(object : OnCompressListener {
                        // On failure the caller gets null instead of a file.
                        override fun onError(index: Int, e: Throwable?) {
                            result(null)
                        }

                        override fun onStart() {
                        }

                        override fun onSuccess(index: Int, file: File?) {
                            path1 = file
                            val options = BitmapFactory.Options()
                            // inJustDecodeBounds makes decodeFile read only the width and height
                            // into options, with no pixel data allocated.
                            options.inJustDecodeBounds = true
                            val bitmap = BitmapFactory.decodeFile(
                                (path1 as File).absolutePath,
                                options
                            )
                            "path1::$path1"
                            // Hands the compressed output file to the caller.
                            result(path1)
                        }
                    })
                    .launch()

            }
        }
    }
}
