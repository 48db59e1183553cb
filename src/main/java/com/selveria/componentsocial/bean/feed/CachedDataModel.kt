/*
 * A feed item that holds only a title and reports Int.MAX_VALUE as its item type.
 */
package com.selveria.componentsocial.bean.feed

import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel

class CachedDataModel(val title: String) : FeedBlogBaseDataModel() {
    override fun getItemType(): Int = Int.MAX_VALUE
}
