/*
 * Helpers the app's screens share: a lazily built Gson for JSON, resource lookups through the
 * LY.instance context, Glide image loading with placeholders, activity launches and toasts. Image
 * loaders take either a URL or a bare image name and route each accordingly, and blur loading
 * falls back to a white placeholder when the view has not been measured.
 */
package app.image

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.reflect.KClass
import androidx.core.view.drawToBitmap
import vx.LY
import java.io.File

/**
 * Gson单例
 */
val gsonLazy: Lazy<Gson> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // Created once on first access; SYNCHRONIZED makes concurrent first calls share the one
    // instance.
    Gson()
}

/**
 * 对象转json
 * @receiver Any
 * @return String
 */
internal fun Any?.toJson(): String = gsonLazy.value.toJson(this)

/**
 * 资源转颜色
 * @receiver Int
 * @return Int
 */
internal fun @receiver:ColorRes Int.getColor(): Int = ContextCompat.getColor(LY.instance, this)

/**
 * JvmName gives Java callers colorOf, since this function and the Int extension above would
 * otherwise both compile to a static getColor(int) and clash.
 */
@JvmName("colorOf")
internal fun getColor(@ColorRes id: Int): Int = id.getColor()

/**
 * 资源转图片
 * @receiver Int
 * @return Drawable?
 */
internal fun @receiver:DrawableRes Int.getDrawable(): Drawable? = ContextCompat.getDrawable(LY.instance, this)

/**
 * Renamed drawableOf for the same signature clash with the Int extension.
 */
@JvmName("drawableOf")
internal fun getDrawable(@DrawableRes id: Int): Drawable? = id.getDrawable()

/**
 * Resolved through the app-wide LY.instance context, so no Activity is needed.
 */
@JvmName("getString2")
internal fun getString(@StringRes id: Int): String = LY.instance.resources.getString(id)

internal fun loadImage(view: ImageView, url: String?, placeholder: String = "image_book_cover_place", errorHolder: String = "image_book_cover_place") {
    url?.let { if (it.contains("://")) loadWithFallback(view, it, placeholder, errorHolder) else view.loadImage(it) }
}

/** [loadImage] under the parameter names the list adapters pass. */
internal fun loadImage(imageView: ImageView, imageUrl: String?) = loadImage(view = imageView, url = imageUrl)

/** Loads the icon or picture [iconName], with [iconName2] while it loads and [iconName3] when it fails. */
internal fun loadIcon(imageView: ImageView, iconName: String?, iconName2: String = "image_book_cover_place", iconName3: String = iconName2) =
    loadImage(imageView, iconName, iconName2, iconName3)

/**
 * The block can fill extras before launch; the Intent is built from the fragment's host activity.
 */
internal fun <T : Activity> Fragment.startActivity(clazz: KClass<T>, block: ((Intent) -> Unit)? = null) {
    val intent = Intent(activity, clazz.java)
    block?.invoke(intent)
    startActivity(intent)
}

internal fun <T : Activity> Activity.startActivity(clazz: KClass<T>, block: (Intent.() -> Unit)? = null) {
    val intent = Intent(this, clazz.java)
    block?.invoke(intent)
    startActivity(intent)
}

/**
 * 加载模糊图片，加载期间以视图当前内容作为占位图
 */
fun loadBlurImage(view: ImageView, path: String, radius: Int) {
    val bitmapTransform: Transformation<Bitmap> =
        MultiTransformation(CenterCrop(), BlurTransformation(radius, 25))
    val glideOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).transform(bitmapTransform)
    try {
        // drawToBitmap needs a laid-out view, so a view whose width is 0 gets a plain white
        // placeholder instead of its current content.
        val bmp: Drawable? = if (view.width <= 0)ColorDrawable(Color.parseColor("#FFFFFFFF"))
        else BitmapDrawable(view.resources, view.drawToBitmap())

            // Paths without "http" are the names of images the app has downloaded, as loadImage
            // takes them; the blur uses sampling 25 after a center crop, and the result is cached on disk.
            Glide.with(view)
                .load(if(path.contains("http")){path}else{ File(view.context.filesDir, "drawable/$path.webp") })
                .placeholder(bmp)
                .apply(glideOptions)
                .into(view)
    } catch (ex: Exception) {
        // Failures are only logged, and the view keeps whatever it showed before.
        ex.printStackTrace()
    }

}
internal fun startActivityNewTask(clz:Class<*> ){
    val intent = Intent(LY.instance, clz)
    // NEW_TASK is set because the application context, not an Activity, starts this launch.
    intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
    LY.instance.startActivity(intent)
}

/**
 * Null, empty or whitespace-only messages show nothing.
 */
internal fun String?.showToast() {
    if (!this.isNullOrBlank()) {
        ToastUtils.showShort(this)
    }
}

@JvmName("toast")
internal fun showToast(message: String?) = message.showToast()
