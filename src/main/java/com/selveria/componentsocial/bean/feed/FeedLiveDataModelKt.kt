/*
 * Converts an article response into a live feed model. It uses the same title, source, time and
 * view formatting as the headline converter, and it copies the cover straight from the response.
 */
@file:JvmName("FeedLiveDataModelKt")

package com.selveria.componentsocial.bean.feed

import com.selveria.basic.serviceloader.social.FeedArticleResponse
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.utils.SocialTimeFormat
import com.selveria.componenttrade_export.utils.YAxisUtil

fun FeedArticleResponse.convertToLiveDataModel(): FeedLiveDataModel {
    val model = FeedLiveDataModel()
    model.articleId = this.articleId

    model.title = this.title ?: ""
    model.extra = this.title ?: ""

    val source = sourceWebsite
    if (source.isNullOrBlank()) {
        model.time = SocialTimeFormat.formatRelativeTime(this.publishTime)
        model.source = ""
    } else {
        model.time = "· ${SocialTimeFormat.formatRelativeTime(this.publishTime)}"
        model.source = source
    }

    model.views = "${YAxisUtil.formatAxisLabel(this.readCount.toDouble())} ${ResUtils.getString(R.string.social_feed_views)}"

    model.cover = this.cover ?: ""

    // Only the first file of type 2 supplies the duration; if there is none, videoTime stays
    // empty.
    this.files?.find {
        it.type == 2 //是视频
    }?.let {
        model.videoTime = SocialTimeFormat.formatDuration(it.duration)
    }

    return model
}
