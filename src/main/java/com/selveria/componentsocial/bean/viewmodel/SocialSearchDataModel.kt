/*
 * Carries one search result: the query key, selector entries, feed items and the last feed id.
 */
package com.selveria.componentsocial.bean.viewmodel

import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean

class SocialSearchDataModel(val key: String, val sum: List<FeedSelectorBean>, val list : List<FeedBlogBaseDataModel>, val lastFeedId: Long)
