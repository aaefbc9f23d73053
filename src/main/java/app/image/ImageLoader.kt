/*
 * Resolves image names to .webp files in a drawable folder under the storage root, then feeds
 * those files or remote URLs into ImageRequests for image views and backgrounds. Every local name
 * goes through loadCachedBitmap, which decodes the file if it exists and otherwise returns null.
 * loadWithFallback takes its placeholder and error drawables from that same folder. Most loaders
 * catch any throwable and either log it or drop it, so load failures don't reach callers.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.ClickLogger.util.Logger
import app.ClickLogger.util.StorageDirs
import app.EventLogger.request.ImageRequests
import app.EventLogger.target.RequestOptions
import app.EventLogger.target.SimpleTarget
import app.EventLogger.target.Transition
import vx.AppContext
import java.io.File

/**
 * Computed once, when the file is first loaded. The trailing separator lets names be appended
 * directly, so "avatar" becomes root/drawable/avatar.webp.
 */
val drawableDir =
    StorageDirs.getRootDir().toString() + File.separator + "drawable" + File.separator

/**
 * The placeholder and the error image use the same local image name.
 */
fun loadBookCover(view: ImageView, coverUrl: String?) {
    loadWithFallback(view, coverUrl, "image_book_cover_place", "image_book_cover_place")
}

fun loadLocalImage(view: ImageView, path: String) {
    runCatching {
        val bitmap = loadCachedBitmap(path)
        ImageRequests.with(view)
            .load(bitmap)
            .placeholder(
                BitmapDrawable(
                    AppContext.getInstance().getResources(), bitmap
                )
            )
            .error(
                BitmapDrawable(
                    AppContext.getInstance().getResources(), bitmap
                )
            )
            .into(view)
    }.onFailure { Logger.error("加载图片失败", it) }
}

fun loadAvatar(view: ImageView, url: String?) {
    loadWithFallback(view, url, "icon_user_avatar_default", "icon_user_avatar_default")
}

fun loadImageIntoView(view: ImageView, path: String) {
    val bitmap = loadCachedBitmap(path)
    val request = ImageRequests.with(view).asBitmap().load(bitmap)
        .apply(RequestOptions.circleCropTransform())
    // the result is delivered on the main thread
    request.into(object : SimpleTarget<Bitmap>(Int.MIN_VALUE, Int.MIN_VALUE) {
            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Posting queues FitBitmapRunnable on the view instead of running it inside this
                // callback.
                view.post(FitBitmapRunnable(resource, view))
            }
        })
}


/**
 * For example, the path "bg" maps to <root>/drawable/bg.webp. If that file is absent, the result
 * is null and nothing is read. decodeFile can also return null for a file it cannot decode.
 */
fun loadCachedBitmap(path: String): Bitmap? {
    val file = drawableDir + path + ".webp"
    return if (File(file).exists()) {
        BitmapFactory.decodeFile(file)
    } else null
}

fun setBackgroundImage(view: ImageView, path: String) {
    runCatching {
        val bitmap = loadCachedBitmap(path)
        val request = ImageRequests.with(view).load(bitmap)
        request.into(object : SimpleTarget<Drawable>(Int.MIN_VALUE, Int.MIN_VALUE) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // The loaded drawable replaces the view's background, not its image content.
                    view.background = resource
                }
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }.onFailure { Logger.error("加载图片失败", it) }
}

fun getBitmapDrawable(path: String): BitmapDrawable? {
    // Returns null when there is no bitmap, so no drawable is built around a missing file.
    val bitmap = loadCachedBitmap(path) ?: return null
    return BitmapDrawable(AppContext.getInstance().getResources(), bitmap)
}

/** The downloaded image named by this string as a drawable, as [getBitmapDrawable] gives it. */
fun String.loadDrawable(): BitmapDrawable? = getBitmapDrawable(this)

fun loadWithFallback(view: ImageView, url: String?, placeholderPath: String?, errorPath: String?) {
    try {
        // A null or blank name skips the lookup. A name whose file is missing also gives null, and
        // the request then runs without that drawable.
        val placeholder = if (!placeholderPath.isNullOrBlank())
            loadCachedBitmap(placeholderPath)?.let { BitmapDrawable(AppContext.getInstance().getResources(), it) }
        else null
        val error = if (!errorPath.isNullOrBlank())
            loadCachedBitmap(errorPath)?.let { BitmapDrawable(AppContext.getInstance().getResources(), it) }
        else null
        ImageRequests.with(view).load(url)
            .placeholder(placeholder)
            .error(error)
            .into(view)
    } catch (t: Throwable) {
        // ignore load error
    }
}

fun setBackgroundFromPath(view: View, path: String) {
    try {
        // Any throwable here is swallowed, so the existing background stays.
        view.background = BitmapDrawable(AppContext.getInstance().getResources(), loadCachedBitmap(path))
    } catch (t: Throwable) {
        // ignore load error
    }
}

/** Sets the downloaded image [name] as this view's background, as [setBackgroundImage] does. */
fun ImageView.setBackgroundLogo(name: String) = setBackgroundImage(this, name)

// The loaders above on their receivers, the way Kotlin callers use them.
@JvmName("loadBookCoverOn") fun ImageView.loadBookCover(coverUrl: String?) = loadBookCover(this, coverUrl)
/**
 * Each wrapper only forwards its receiver. The JvmName keeps its JVM signature apart from the
 * top-level function of the same name and parameters.
 */
@JvmName("loadLocalImageOn") fun ImageView.loadLocalImage(path: String) = loadLocalImage(this, path)
@JvmName("loadAvatarOn") fun ImageView.loadAvatar(url: String?) = loadAvatar(this, url)
@JvmName("setBackgroundFromPathOn") fun View.setBackgroundFromPath(path: String) = setBackgroundFromPath(this, path)
