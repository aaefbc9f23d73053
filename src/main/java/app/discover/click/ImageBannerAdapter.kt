/*
 * Shows recommended book items as banner pages, inflating one image layout per page and loading
 * each item's cover into it. The adapter starts with an empty list, so it shows no pages until
 * data is supplied.
 */
package app.discover.click

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.image.loadWithFallback
import app.model.RecommendBookItem
import com.youth.banner.adapter.BannerAdapter
import com.dalvidor.stories.R

/**
 * 功能: 图片Banner适配器类，继承自BannerAdapter，负责加载和显示图片数据列表。
 */
class ImageBannerAdapter(val context: Context) :
    BannerAdapter<RecommendBookItem, ImageBannerAdapter.ImageHolder>(
        arrayListOf()
    ) {

    /**
     * Looks the image view up once when the holder is created, so binding does not search the view
     * tree again.
     */
    inner class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {

        val imageView: ImageView = view.findViewById(R.id.image)
    }

    /**
     * The item layout is inflated against parent for its layout params but not attached, because
     * the recycler view attaches holders itself.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val inflater = LayoutInflater.from(context)
        // Banner 图片条目的布局资源 id
        val itemView = inflater.inflate(2131493141, parent, false)
        return ImageHolder(itemView)
    }

    override fun onBindView(holder: ImageHolder, data: RecommendBookItem, position: Int, size: Int) {
        // A null cover is passed on as an empty string rather than null.
        loadWithFallback(holder.imageView, data.cover.orEmpty(), "small_banner", "small_banner")
    }
}
