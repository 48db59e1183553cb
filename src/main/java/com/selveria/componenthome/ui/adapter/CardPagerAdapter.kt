/*
 * Binds banner models into view-pager pages, loading each cover with a placeholder and reporting
 * throttled taps with the page position and item. pageScale sets the share of the pager width that
 * each page takes, and it is used only when there is more than one page.
 */
package com.selveria.componenthome.ui.adapter

import android.view.ViewGroup
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.GlideApp
import com.selveria.componenthome.R
import com.selveria.componenthome.bean.datamodel.HomeBannerModel
import com.selveria.componenthome.databinding.HomeItemBannerBinding

class CardPagerAdapter(data: MutableList<HomeBannerModel>,var pageScale:Float = 1f) :
    BaseViewPagerAdapter<HomeBannerModel, HomeItemBannerBinding>(R.layout.home_item_banner, data) {

    var onItemClickListener: ((Int, HomeBannerModel) -> Unit)? = null

    override fun bindItem(
        container: ViewGroup, holder: HomeItemBannerBinding,
        item: HomeBannerModel, position: Int
    ) {
        holder.tvTitle.text = item.title
        holder.tvContent.text = item.content
        val cover = holder.ivBannerCover
        GlideApp.with(cover.context).load(item.image)
            .placeholder(R.drawable.home_shape_rectangle_border).into(cover)
        // The listener is read at tap time, so it may be set after binding.
        holder.root.setThrottledClickListener {
            onItemClickListener?.invoke(position, item)
        }
    }

    override fun getPageWidth(position: Int): Float {
        // A single page fills the pager. With pageScale 0.85 and three items, 15% of the next page
        // shows beside the current one.
        return if (items.size > 1) pageScale else 1f
    }

}
