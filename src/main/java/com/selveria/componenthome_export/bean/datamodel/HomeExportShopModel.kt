/*
 * Converts shop list response items into display models: convertToShopList copies each item's id,
 * name and redeemed count, picks one image URL, formats the point value as display text, and keeps
 * the source response on the model.
 */
package com.selveria.componenthome_export.bean.datamodel

import com.selveria.basic.util.DoubleUtil
import com.selveria.componenthome_export.bean.response.HomeExportShopListResponse

class HomeExportShopModel {
    var id: Int = 0
    var image: String = ""
    var name: String = ""
    var point: CharSequence = "0.0" // 积分
    var redeemed: Int = 0           // 已领取数量
    var mallCommodityItem: HomeExportShopListResponse? = null

    companion object {
        fun convertToShopList(list: List<HomeExportShopListResponse>): MutableList<HomeExportShopModel> {
            val shopList = mutableListOf<HomeExportShopModel>()
            list.forEach {
                val shop = HomeExportShopModel().apply {
                    id = it.id
                    // The image falls back from small preview to small full image to full image,
                    // and becomes an empty string when all three are null or empty.
                    if (!it.smallPreviewImage.isNullOrEmpty()) {
                        image = it.smallPreviewImage
                    } else if (!it.smallFullImage.isNullOrEmpty()) {
                        image = it.smallFullImage
                    } else {
                        image = it.fullImage ?: ""
                    }
                    name = it.name ?: ""
                    point = DoubleUtil.formatRound2ModeUpWithComma(it.point)
                    redeemed = it.redeemed
                    mallCommodityItem = it
                }
                shopList.add(shop)
            }
            return shopList
        }
    }


}
