/*
 * Shows a five-star rating strip inflated from ImageStripBinding. Each constructor ends in the
 * three-argument one, which reads a float from the CustomerRatingBar styleable and passes it to
 * updateStars. updateStars can first shrink the five star views and space them apart. It then
 * picks a full, half or empty image for each star from the rating. Callers may call updateStars
 * again at any time to redraw the strip.
 */
package ratingbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.image.loadImage
import app.ui.binding.ImageStripBinding
import com.dalvidor.stories.R
import common.ext.dp
import app.util.setMargins as setSpacing

class CustomerRatingBar : LinearLayout {
    /**
     * Kotlin runs this initializer after the super constructor and before the constructor body, so
     * the star views exist when the body calls updateStars. Passing true attaches the inflated
     * layout directly under this LinearLayout.
     */
    @JvmField
    val binding = ImageStripBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        // The same zero is used as the default defStyleAttr, as the styleable index read in the
        // constructor, and as the default rating.
        const val INITIAL_VALUE = 0
    }

    constructor(context: Context) : this(context, null, INITIAL_VALUE)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, INITIAL_VALUE)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Index INITIAL_VALUE (0) reads the first entry of the styleable array; if the attribute
        // is absent, the rating falls back to 0f, so every star shows as empty.
        var attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomerRatingBar)
        updateStars(attributes.getFloat(INITIAL_VALUE, INITIAL_VALUE.toFloat()), false)
        // The TypedArray is recycled only after its value has been read.
        attributes.recycle()
    }

    /**
     * The resize to 12dp is applied only when isScreenVeryStrict is true. A later call with false
     * does not restore the earlier size or margins; it only changes the images.
     */
    fun updateStars(rating: Float, isScreenVeryStrict: Boolean = false) {
        val newWidth = 12
        val newHeight = 12
        if (isScreenVeryStrict) {
            var params = binding.star1.layoutParams
            params.width = newWidth.dp
            params.height = newHeight.dp
            binding.star1.layoutParams = params
            params = binding.star2.layoutParams
            params.width = newWidth.dp
            params.height = newHeight.dp
            binding.star2.layoutParams = params
            params = binding.star3.layoutParams
            params.width = newWidth.dp
            params.height = newHeight.dp
            binding.star3.layoutParams = params
            params = binding.star4.layoutParams
            params.width = newWidth.dp
            params.height = newHeight.dp
            binding.star4.layoutParams = params
            params = binding.star5.layoutParams
            params.width = newWidth.dp
            params.height = newHeight.dp
            binding.star5.layoutParams = params

            // star1 gets no left margin, so the 4dp gaps fall only between neighbouring stars.
            binding.star2.setSpacing(4.dp, 0, 0, 0)
            binding.star3.setSpacing(4.dp, 0, 0, 0)
            binding.star4.setSpacing(4.dp, 0, 0, 0)
            binding.star5.setSpacing(4.dp, 0, 0, 0)
        }
        // Whole points fill stars; a remaining fraction shows a half star.
        when {
            // Branch order matters. Each range test only sees ratings that failed the tests above
            // it, so rating > 4 here means 4 < rating < 5.
            rating >= 5 -> {
                binding.star1.loadImage("star_icon")
                binding.star2.loadImage("star_icon")
                binding.star3.loadImage("star_icon")
                binding.star4.loadImage("star_icon")
                binding.star5.loadImage("star_icon")
            }
            // Any fraction above a whole number gives a half star, however small. For example,
            // 4.01 and 4.99 both show four full stars and a half fifth star.
            rating > 4 -> {
                binding.star1.loadImage("star_icon")
                binding.star2.loadImage("star_icon")
                binding.star3.loadImage("star_icon")
                binding.star4.loadImage("star_icon")
                binding.star5.loadImage("star_half")
            }
            // Exact float equality is used, so a computed value such as 3.9999 falls to the rating
            // > 3 branch and shows a half fourth star.
            rating == 4f -> {
                binding.star1.loadImage("star_icon")
                binding.star2.loadImage("star_icon")
                binding.star3.loadImage("star_icon")
                binding.star4.loadImage("star_icon")
                binding.star5.loadImage("star_unselect")
            }
            // Worked example: 3.2 fails >= 5, > 4 and == 4f, then matches here, giving stars 1–3
            // full, star 4 half and star 5 empty.
            rating > 3 -> {
                binding.star1.loadImage("star_icon")
                binding.star2.loadImage("star_icon")
                binding.star3.loadImage("star_icon")
                binding.star4.loadImage("star_half")
                binding.star5.loadImage("star_unselect")
            }
            rating == 3f -> {
                binding.star1.loadImage("star_icon")
                binding.star2.loadImage("star_icon")
                binding.star3.loadImage("star_icon")
                binding.star4.loadImage("star_unselect")
                binding.star5.loadImage("star_unselect")
            }
            rating > 2 -> {
                binding.star1.loadImage("star_icon")
                binding.star2.loadImage("star_icon")
                binding.star3.loadImage("star_half")
                binding.star4.loadImage("star_unselect")
                binding.star5.loadImage("star_unselect")
            }
            rating == 2f -> {
                binding.star1.loadImage("star_icon")
                binding.star2.loadImage("star_icon")
                binding.star3.loadImage("star_unselect")
                binding.star4.loadImage("star_unselect")
                binding.star5.loadImage("star_unselect")
            }
            rating > 1 -> {
                binding.star1.loadImage("star_icon")
                binding.star2.loadImage("star_half")
                binding.star3.loadImage("star_unselect")
                binding.star4.loadImage("star_unselect")
                binding.star5.loadImage("star_unselect")
            }
            rating == 1f -> {
                binding.star1.loadImage("star_icon")
                binding.star2.loadImage("star_unselect")
                binding.star3.loadImage("star_unselect")
                binding.star4.loadImage("star_unselect")
                binding.star5.loadImage("star_unselect")
            }
            // Ratings between 0 and 1 show only a half first star.
            rating > 0.0f -> {
                binding.star1.loadImage("star_half")
                binding.star2.loadImage("star_unselect")
                binding.star3.loadImage("star_unselect")
                binding.star4.loadImage("star_unselect")
                binding.star5.loadImage("star_unselect")
            }
            else -> {
                // Zero, negative ratings and NaN reach this branch, because every comparison with
                // NaN is false, so all five stars show as empty.
                binding.star1.loadImage("star_unselect")
                binding.star2.loadImage("star_unselect")
                binding.star3.loadImage("star_unselect")
                binding.star4.loadImage("star_unselect")
                binding.star5.loadImage("star_unselect")
            }
        }
    }
}
