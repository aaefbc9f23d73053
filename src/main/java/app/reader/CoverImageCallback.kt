/*
 * Glide target that loads a cover bitmap at its original size, puts it into the reader's
 * coverImage view, and then queues CropCoverRunnable on that view.
 */
package app.reader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.reader2.BookReadActivity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

class CoverImageCallback(private val owner: BookReadActivity) :
    CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        owner.mBinding.coverImage.setImageBitmap(resource)
        // Posting defers the crop to a later pass of the view's message queue, so it runs after
        // the new bitmap has been set.
        owner.mBinding.coverImage.post(CropCoverRunnable(owner))
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
