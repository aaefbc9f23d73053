package app.image

import android.graphics.Bitmap
import android.widget.ImageView

class FitBitmapRunnable(
    val bitmap: Bitmap,
    val view: ImageView,
) : Runnable {

    override fun run() {
        // Bitmap height that would fill the view at the bitmap's width.
        val initialContentHeight: Int = view.height * bitmap.width / view.width
        when {
            // Bitmap is shorter than needed: shrink the view to the bitmap's aspect ratio.
            initialContentHeight > bitmap.height -> {
                // A 1000x500 view with a 2000x800 bitmap gives 1000 > 800, so the view height
                // becomes 400.
                val finalContentHeight: Int = bitmap.height * view.width / bitmap.width
                with(view) {
                    layoutParams = layoutParams.apply { height = finalContentHeight }
                    setImageBitmap(bitmap)
                }
            }
            initialContentHeight == bitmap.height -> {
                with(view) {
                    layoutParams = layoutParams.apply { height = view.height }
                    setImageBitmap(bitmap)
                }
            }
            // Bitmap is taller than needed: show only its top part.
            initialContentHeight < bitmap.height -> {
                // The crop stays in bounds because this branch needs a height below bitmap.height.
                view.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, initialContentHeight))
            }
        }
    }
}
