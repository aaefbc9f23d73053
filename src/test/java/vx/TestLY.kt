/*
 * Runs the app's LY start-up under Robolectric after preparing what a phone launch would already
 * have. onCreate gives the host package a signature, builds Glide again, links this launch's
 * files/drawable to one folder shared by every launch in the JVM, routes LiveData's main-thread
 * posts through MainThreadPosts and drops those left by the last launch, then creates the
 * manifest's content providers. All of this has to happen before super.onCreate, since LY's
 * start-up reads these. MainThreadPosts keeps each post in a set until it runs, so posts the
 * looper discarded can be found and undone later.
 */
package vx

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Handler
import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import java.io.File
import java.nio.file.Files
import java.util.concurrent.ConcurrentHashMap
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app under the Robolectric host (Robolectric starts `Test<Application>` in place of the manifest's
 * Application when it exists). A phone installs the app signed; the host's package has no certificate,
 * so one is given to it before LY starts. Each test is a new launch, as in a new process, in a JVM that keeps
 * what earlier tests built, so Glide is built again, the downloaded images keep one folder and a LiveData whose
 * post the last test dropped may post again. Everything else is LY's own start-up.
 */
class TestLY : LY() {
    override fun onCreate() {
        // The package info is changed in place through the shadow, so the app's later signature
        // reads see this signature.
        shadowOf(packageManager).getInternalMutablePackageInfo(packageName).signatures =
            arrayOf(Signature("3082".repeat(16)))
        // Glide is built again on this launch's application. The images the splash downloads (files/drawable) stay
        // in one folder from launch to launch, as on a phone: the image loader keeps the folder of the first launch.
        Glide.tearDown()
        // The link at files/drawable points into the companion's downloads folder, so every launch
        // reads and writes the same images.
        Files.createSymbolicLink(File(filesDir, "drawable").toPath(), downloads.toPath())
        // Set before super.onCreate, so every postValue made during LY's start-up already goes
        // through MainThreadPosts.
        ArchTaskExecutor.getInstance().setDelegate(MainThreadPosts)
        // Posts the last test queued but never ran are dropped here, as a new process would start
        // without them.
        MainThreadPosts.dropWaiting()
        // A phone creates the manifest's content providers before Application.onCreate; Robolectric leaves
        // them to the test (FacebookInitProvider is how the Facebook SDK starts, UtilsFileProvider how blankj's Utils
        // gets the application).
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        super.onCreate()
    }

    private companion object {
        /**
         * Made once, when the class is first used, then shared by every launch in the JVM.
         */
        val downloads: File = Files.createTempDirectory("drawable").toFile()
    }
}

/**
 * LiveData's posts to the main thread, kept until they run. Robolectric empties the main looper after each test,
 * and a LiveData whose post was dropped so (a reply that came back late) posts no more values: it waits for that
 * post to run. On a new launch the last launch's posts are gone, as its process would be, and their LiveData may
 * post again.
 */
private object MainThreadPosts : TaskExecutor() {
    /**
     * Disk work and the main-thread check go to the default executor unchanged; only main-thread
     * posts are intercepted.
     */
    private val default = DefaultTaskExecutor()
    private val waiting: MutableSet<Runnable> = ConcurrentHashMap.newKeySet()
    /**
     * LiveData's private mPendingData and its NOT_SET marker: postValue queues a post only while
     * mPendingData equals NOT_SET, which is why one dropped post stops every later post from that
     * LiveData.
     */
    private val pendingData = LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
    private val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)

    override fun executeOnDiskIO(runnable: Runnable) = default.executeOnDiskIO(runnable)

    override fun isMainThread() = default.isMainThread

    override fun postToMainThread(runnable: Runnable) {
        // The runnable is recorded before posting and runs only if it is still in the set when the
        // looper reaches it, so a post taken out by dropWaiting never runs even if the looper
        // still holds it.
        waiting.add(runnable)
        Handler(Looper.getMainLooper()).post { if (waiting.remove(runnable)) runnable.run() }
    }

    /** The waiting posts are dropped; a LiveData's post (its inner runnable) leaves its value unset, so it posts again. */
    fun dropWaiting() = waiting.toList().forEach { post ->
        waiting.remove(post)
        // A LiveData's post runnable is an inner class of LiveData, whose this$0 field holds the
        // LiveData; other runnables have no such field and are just dropped.
        val liveData = post.javaClass.declaredFields.firstOrNull { it.name == "this\$0" }?.apply { isAccessible = true }?.get(post)
        // Resetting mPendingData to NOT_SET lets that LiveData's next postValue queue a post
        // again.
        if (liveData is LiveData<*>) pendingData.set(liveData, notSet)
    }
}
