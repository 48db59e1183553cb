/*
 * Holds the display strings of the pinned headline header item, whose item type is
 * FeedFlowType.ITEM_TYPE_HEADLINE_HEADER.
 */
package com.selveria.componentsocial.bean.feed

import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.constants.FeedFlowType

class FeedHeadLineHeaderDataModel: FeedBlogBaseDataModel() {

    //标题
    var title: CharSequence = ""

    var content: CharSequence = ""

    //时间
    var time: CharSequence = ""

    //信息源
    var source: CharSequence = ""

    //浏览量
    var views: CharSequence = ""

    var uid: CharSequence = ""

    override fun getItemType(): Int {
        return FeedFlowType.ITEM_TYPE_HEADLINE_HEADER
    }


}
