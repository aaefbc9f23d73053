/*
 * Feeds an endlessly scrolling image carousel from a list of drawable resource ids, with each page
 * inflating a data-bound image layout.
 */
package app.main.module.home.carousel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ConstraintImageBinding

class CarouselAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter by itself.
     */
    var items: List<Int> = listOf()

    // Endless scrolling: positions wrap around the item list in onBindViewHolder
    override fun getItemCount(): Int {
        // A non-empty list reports Int.MAX_VALUE positions so the user practically never reaches
        // an end, and an empty list reports none.
        return if (items.isEmpty()) 0 else Int.MAX_VALUE
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ConstraintImageBinding>(
            LayoutInflater.from(parent.context), 2131493103,
            parent, false
        )
        return CarouselViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CarouselViewHolder.
        val viewHolder = holder as CarouselViewHolder
        // The position wraps modulo the list size, so with 3 items position 7 shows items[1]. An
        // empty list never gets here because the count is then 0.
        val image = items[position % items.size]
        viewHolder.mBinding.iconView.setImageResource(image)
    }

    class CarouselViewHolder(val mBinding: ConstraintImageBinding) :
        RecyclerView.ViewHolder(mBinding.root)

}
