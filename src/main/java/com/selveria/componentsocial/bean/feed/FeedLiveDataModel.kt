/*
 * Holds the display fields of a live feed item, including a cover url and a video duration; its
 * item type is FeedFlowType.ITEM_TYPE_LIVE.
 */
package com.selveria.componentsocial.bean.feed

import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.constants.FeedFlowType

/**
 * @Description Feed流头条Work Live model
 */
class FeedLiveDataModel : FeedBlogBaseDataModel() {

    //标题
    var title: CharSequence = ""

    //信息源
    var source: CharSequence = ""

    //时间
    var time: CharSequence = ""

    //浏览量
    var views: CharSequence = ""

    var videoTime: CharSequence = ""

    //图片URL
    var cover: String = ""

    /**
     * 定义类型
     */
    override fun getItemType(): Int {
        return FeedFlowType.ITEM_TYPE_LIVE
    }

}
