package ratingbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.image.loadImage
import app.ui.binding.ImageStripBinding
import com.dalvidor.stories.R
import common.ext.dp
import app.util.setMargins as setSpacing

class CustomerRatingBar : LinearLayout {
    /**
     * Exposes binding as a plain field to Java callers instead of through a getter.
     */
    @JvmField
    val binding: ImageStripBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_customer_rating_bar, this, true)

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Passing 0 as defStyleAttr means no default style attribute is applied.
     */
    constructor(context: Context) : this(context, null, INITIAL_VALUE)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, INITIAL_VALUE)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        var attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomerRatingBar)
        // Reads the first attribute of the CustomerRatingBar styleable as the initial rating,
        // defaulting to 0, without shrinking the stars.
        updateStars(attributes.getFloat(INITIAL_VALUE, INITIAL_VALUE.toFloat()), false)
        // The TypedArray must be recycled once its values are read.
        attributes.recycle()
    }

    fun updateStars(rating: Float, isScreenVeryStrict: Boolean = false) {
        val newWidth = 12
        val newHeight = 12
        // Stars are only shrunk here. A later call with false does not restore their size or
        // spacing, so the compact look stays for the life of the view.
        if (isScreenVeryStrict) {
            var params = binding.topImage.layoutParams
            params.width = newWidth.dp
            params.height = newHeight.dp
            // Reassigning layoutParams makes the view request a new layout. Changing the fields
            // alone would not.
            binding.topImage.layoutParams = params
            params = binding.leftImage.layoutParams
            params.width = newWidth.dp
            params.height = newHeight.dp
            binding.leftImage.layoutParams = params
            params = binding.rightImage.layoutParams
            params.width = newWidth.dp
            params.height = newHeight.dp
            binding.rightImage.layoutParams = params
            params = binding.bottomImage.layoutParams
            params.width = newWidth.dp
            params.height = newHeight.dp
            binding.bottomImage.layoutParams = params
            params = binding.centerImage.layoutParams
            params.width = newWidth.dp
            params.height = newHeight.dp
            binding.centerImage.layoutParams = params

            // Star1 gets no leading gap, so the strip starts flush with its container.
            binding.leftImage.setSpacing(4.dp, 0, 0, 0)
            binding.rightImage.setSpacing(4.dp, 0, 0, 0)
            binding.bottomImage.setSpacing(4.dp, 0, 0, 0)
            binding.centerImage.setSpacing(4.dp, 0, 0, 0)
        }
        // Whole points fill stars; a remaining fraction shows a half star.
        when {
            // Branches are checked top down, so each "> n" branch only sees values in (n, n+1).
            // Example: 3.5 fails ">= 5", "> 4" and "== 4", then matches "> 3": three full stars, a
            // half fourth and an empty fifth.
            rating >= 5 -> {
                binding.topImage.loadImage("star_icon")
                binding.leftImage.loadImage("star_icon")
                binding.rightImage.loadImage("star_icon")
                binding.bottomImage.loadImage("star_icon")
                binding.centerImage.loadImage("star_icon")
            }
            // Any fraction, however small, shows a half star. 4.01 and 4.99 both draw four full
            // stars and a half.
            rating > 4 -> {
                binding.topImage.loadImage("star_icon")
                binding.leftImage.loadImage("star_icon")
                binding.rightImage.loadImage("star_icon")
                binding.bottomImage.loadImage("star_icon")
                binding.centerImage.loadImage("star_half")
            }
            // Exact equality lets whole ratings show no half star. A value like 3.9999997 from
            // float arithmetic falls to "> 3" and shows a half star.
            rating == 4f -> {
                binding.topImage.loadImage("star_icon")
                binding.leftImage.loadImage("star_icon")
                binding.rightImage.loadImage("star_icon")
                binding.bottomImage.loadImage("star_icon")
                binding.centerImage.loadImage("star_unselect")
            }
            rating > 3 -> {
                binding.topImage.loadImage("star_icon")
                binding.leftImage.loadImage("star_icon")
                binding.rightImage.loadImage("star_icon")
                binding.bottomImage.loadImage("star_half")
                binding.centerImage.loadImage("star_unselect")
            }
            rating == 3f -> {
                binding.topImage.loadImage("star_icon")
                binding.leftImage.loadImage("star_icon")
                binding.rightImage.loadImage("star_icon")
                binding.bottomImage.loadImage("star_unselect")
                binding.centerImage.loadImage("star_unselect")
            }
            rating > 2 -> {
                binding.topImage.loadImage("star_icon")
                binding.leftImage.loadImage("star_icon")
                binding.rightImage.loadImage("star_half")
                binding.bottomImage.loadImage("star_unselect")
                binding.centerImage.loadImage("star_unselect")
            }
            rating == 2f -> {
                binding.topImage.loadImage("star_icon")
                binding.leftImage.loadImage("star_icon")
                binding.rightImage.loadImage("star_unselect")
                binding.bottomImage.loadImage("star_unselect")
                binding.centerImage.loadImage("star_unselect")
            }
            rating > 1 -> {
                binding.topImage.loadImage("star_icon")
                binding.leftImage.loadImage("star_half")
                binding.rightImage.loadImage("star_unselect")
                binding.bottomImage.loadImage("star_unselect")
                binding.centerImage.loadImage("star_unselect")
            }
            rating == 1f -> {
                binding.topImage.loadImage("star_icon")
                binding.leftImage.loadImage("star_unselect")
                binding.rightImage.loadImage("star_unselect")
                binding.bottomImage.loadImage("star_unselect")
                binding.centerImage.loadImage("star_unselect")
            }
            // Zero, negative values and NaN all fall through to the all-empty branch, because
            // every comparison with NaN is false.
            rating > 0.0f -> {
                binding.topImage.loadImage("star_half")
                binding.leftImage.loadImage("star_unselect")
                binding.rightImage.loadImage("star_unselect")
                binding.bottomImage.loadImage("star_unselect")
                binding.centerImage.loadImage("star_unselect")
            }
            else -> {
                binding.topImage.loadImage("star_unselect")
                binding.leftImage.loadImage("star_unselect")
                binding.rightImage.loadImage("star_unselect")
                binding.bottomImage.loadImage("star_unselect")
                binding.centerImage.loadImage("star_unselect")
            }
        }
    }
}
