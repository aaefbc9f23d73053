/*
 * A banner adapter that inflates banner_item2 pages and loads each item's cover into the image
 * view. On a tap, it hands the item, its holder and this adapter to ApiUrls, which then acts on
 * the clicked view. The list starts empty, and items arrive through the banner base class.
 */
package com.dalvidor.stories.home.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.shared.ui.home.adapter.click.ApiUrls
import app.shared.ui.image.loadBanner
import app.model.RecommendBookItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.adapter.BannerAdapter
import common.ext.onClick
import net.aihelp.R

class HomeBanner2Adapter(val context: Context) :
    BannerAdapter<RecommendBookItem, HomeBanner2Adapter.BannerViewHolder>(arrayListOf()) {

    override fun onBindView(
        holder: BannerViewHolder,
        data: RecommendBookItem,
        position: Int,
        size: Int
    ) {
        // A null cover becomes an empty string, so loadBanner always gets a non-null argument.
        holder.getView<ImageView>(R.id.image).loadBanner(data.cover.orEmpty())
        holder.itemView.onClick { ApiUrls(data, holder, this).invoke(it) }
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.banner_item2, parent, false)
        return BannerViewHolder(view)
    }


    class BannerViewHolder(view: View) : BaseViewHolder(view)
}
