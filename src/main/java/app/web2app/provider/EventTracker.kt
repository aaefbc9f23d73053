package app.web2app.provider

import com.dalvidor.stories.BuildConfig
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.sync.Mutex
import app.datastore.utils.Coroutine
import app.datastore.utils.CoroutineDsl

object EventTracker {
    /**
     * Exposed to Java as a plain field; AtomicInteger permits lock-free updates across threads.
     */
    @JvmField
    var counter = AtomicInteger(0)

    /** The log upload's failed attempts (the counter): RetryErrorHandler and the OSS failure retry below three. */
    val retryCount: AtomicInteger get() = counter

    /**
     * Zips the log folder and uploads it to OSS (PickedMediaCallback: LoadContentCoroutine, with
     * RetryErrorHandler on a failure); the splash runs it when pref need_upload_log is set.
     */
    fun upload() {
        Coroutine(false, Mutex(), MainScope(), Dispatchers.IO, CoroutineDsl().apply(PickedMediaCallback {}))
    }

    fun uploadLog() = upload()

    fun retry() = upload()

    @JvmOverloads
    fun runCoroutine(block: CoroutineDsl.() -> Unit = {}) {
        // Only release builds construct the Coroutine; otherwise nothing happens.
        if (BuildConfig.BUILD_TYPE == "release") {
            val coroutineDsl = CoroutineDsl()
            coroutineDsl.apply {
                jobAction = {
                }
            }
            Coroutine(false, Mutex(), MainScope(), Dispatchers.IO, coroutineDsl)
        }
    }
}
