/*
 * Supplies the pages of a banner carousel from BookSummary items and shows only each book's cover.
 * The banner library calls onCreateHolder to inflate a page view, then onBindView to load that
 * book's cover into the holder's ImageView.
 */
package app.discover.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.image.loadImage
import com.youth.banner.adapter.BannerAdapter
import app.model.BookSummary
import net.aihelp.R

/**
 * Starts with an empty list, so the banner shows no pages until data is given to it.
 */
class BannerBookAdapter : BannerAdapter<BookSummary, BannerBookAdapter.BannerHolder>(ArrayList()) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.discover_item_banner, parent, false)
        return BannerHolder(view)
    }

    override fun onBindView(holder: BannerHolder, data: BookSummary, position: Int, size: Int) {
        holder.cover.loadImage(data.cover)
    }

    class BannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.cover)
    }
}
