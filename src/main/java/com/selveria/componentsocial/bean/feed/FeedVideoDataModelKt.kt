/*
 * Converts a FeedArticleResponse into a FeedVideoDataModel, turning null text into empty strings
 * and formatting time, view count, detail link and video duration for display; the JvmName sets
 * the Java class name for these functions.
 */
@file:JvmName("FeedVideoDataModelKt")

package com.selveria.componentsocial.bean.feed

import com.selveria.basic.manager.UrlManager
import com.selveria.basic.serviceloader.social.FeedArticleResponse
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.utils.SocialTimeFormat
import com.selveria.componenttrade_export.utils.YAxisUtil

fun FeedArticleResponse.convertToVideoDataModel(): FeedVideoDataModel {
    val model = FeedVideoDataModel()
    model.articleId = articleId
    model.title = title ?: ""
    model.extra = title ?: ""

    // With a source site, time gets a "· " prefix so it reads as a separator after the source;
    // without one, source is cleared and time stands alone.
    if (sourceWebsite.isNullOrBlank()) {
        model.time = SocialTimeFormat.formatRelativeTime(publishTime)
        model.source = ""
    } else {
        model.time = "· ${SocialTimeFormat.formatRelativeTime(publishTime)}"
        model.source = sourceWebsite
    }

    model.views = YAxisUtil.formatAxisLabel(readCount.toDouble())+" "+ ResUtils.getString(R.string.social_feed_views)
    model.link = UrlManager.videoDetailUrl(articleId)
    model.cover = cover ?: ""
    // Takes the first file whose type is 2; a null list or no match leaves videoTime empty.
    model.videoTime = files?.firstOrNull { it.type == 2 }?.let { SocialTimeFormat.formatDuration(it.duration) } ?: ""

    return model
}
