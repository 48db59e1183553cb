/*
 * Holds display-ready text for one video feed entry, every field defaulting to empty, and reports
 * ITEM_TYPE_VIDEO as its item type.
 */
package com.selveria.componentsocial.bean.feed

import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.constants.FeedFlowType

/**
 * 视频
 */
class FeedVideoDataModel :FeedBlogBaseDataModel(){

    var title: CharSequence = ""
    var content: CharSequence = ""
    var source: CharSequence = ""
    var time: CharSequence = ""

    var views: CharSequence = ""

    /**
     * Holds a formatted duration, or stays empty when no file of type 2 is attached.
     */
    var videoTime = ""
    var link = ""

    var cover = ""//封面

    override fun getItemType(): Int {
        return FeedFlowType.ITEM_TYPE_VIDEO
    }
}
