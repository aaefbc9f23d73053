/*
 * A Glide target tied to one reader: each load it receives replaces the image in the reader's
 * ivBackground view.
 */
package callbacks

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import wb.MH
import wb.ivBackground

/** Shows the reader's page background image, once Glide has loaded it, in the reader's background view. */
class BackgroundImageTarget(private val reader: MH) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        reader.binding.ivBackground.setImageDrawable(resource)
    }

    /**
     * When Glide clears the load, the placeholder, which may be null, takes the image's place, so
     * the view stops holding the cleared resource.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        reader.binding.ivBackground.setImageDrawable(placeholder)
    }
}
