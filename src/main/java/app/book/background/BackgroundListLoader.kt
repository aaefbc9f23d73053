/*
 * Fetches background images from the API, adds each to the shared page style list, and preloads it
 * through Glide.
 */
package app.book.background

import app.api.ApiRepository
import app.model.BookBackground
import app.util.ActivityTracker
import com.bumptech.glide.Glide

object BackgroundListLoader {
    suspend fun load() {
        val list = ApiRepository.getBookBackgroundList()
        // Each insert at index 2 pushes the earlier ones back, so the images end up in reverse
        // fetch order.
        list.forEach {
            // Each image goes in after the first two entries
            PageBackgrounds.backgroundStyles.add(
                2,
                BookBackground(it, backgroundType = BookBackground.BookBackgroundType.BACKGROUND_IMAGE)
            )
            Glide.with(ActivityTracker.currentActivity()).load(it.bgImg).preload()
        }
    }
}
