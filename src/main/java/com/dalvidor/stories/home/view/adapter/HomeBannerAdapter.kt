/*
 * A banner adapter that inflates banner_item pages and loads each item's cover. On a tap, it
 * passes the item, its holder and this adapter to BannerClickAction along with the clicked view.
 * The list starts empty and is filled through the banner base class.
 */
package com.dalvidor.stories.home.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.discover.click.BannerClickAction
import app.shared.ui.image.loadBanner
import app.model.RecommendBookItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.adapter.BannerAdapter
import common.ext.onClick
import net.aihelp.R

class HomeBannerAdapter(val context: Context) : BannerAdapter<RecommendBookItem, HomeBannerAdapter.BannerViewHolder>(arrayListOf()) {

    override fun onBindView(holder: BannerViewHolder, data: RecommendBookItem, position: Int, size: Int) {
        holder.getView<ImageView>(R.id.image).loadBanner(data.cover.orEmpty())
        // The listener captures this bind's data, so it is attached on every bind rather than once
        // in onCreateHolder.
        holder.itemView.onClick { BannerClickAction(data, holder, this).invoke(it) }
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.banner_item, parent, false)
        return BannerViewHolder(view)
    }


    class BannerViewHolder(view: View) : BaseViewHolder(view)
}
