/*
 * Names ImageStripBinding's five image views star1 to star5. Each getter returns the binding's own
 * view, so changing a star changes that view.
 */
package ratingbar

import android.widget.ImageView
import app.ui.binding.ImageStripBinding

// The rating bar's names for its stars (layout_customer_rating_bar star1..star5), left to right.

val ImageStripBinding.star1: ImageView get() = topImage

val ImageStripBinding.star2: ImageView get() = leftImage

val ImageStripBinding.star3: ImageView get() = rightImage

val ImageStripBinding.star4: ImageView get() = bottomImage

val ImageStripBinding.star5: ImageView get() = centerImage
