/*
 * Feed list item for one search-history entry. It holds only the title and reports the
 * search-history item type.
 */
package com.selveria.componentsocial.bean.feed

import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.constants.FeedFlowType

class FeedSearchHistoryDataModel constructor(
		val title: String
) : FeedBlogBaseDataModel() {

	override fun getItemType(): Int {
		return FeedFlowType.ITEM_TYPE_SEARCH_HISTORY
	}
}
