/*
 * Builds the headline header model from an article response. Time, source and views use the same
 * formatting as the feed converter, but the title becomes a span whose first line is indented. The
 * indent equals the width of the social_top string at 12sp plus the x35 dimension.
 */
@file:JvmName("FeedHeadLineHeaderDataModelKt")

package com.selveria.componentsocial.bean.feed

import android.graphics.Paint

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.serviceloader.social.FeedArticleResponse
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.utils.SocialTimeFormat
import com.selveria.componenttrade_export.utils.YAxisUtil

fun FeedArticleResponse.convertToHeadLineTop(): FeedHeadLineHeaderDataModel {
    val model = FeedHeadLineHeaderDataModel()
    model.articleId = articleId
    // A new Paint measures the text, so the width depends only on the 12sp dimension and the
    // string, not on any view.
    val mTextPainter = Paint()
    mTextPainter.textSize = ResUtils.getDimension(R.dimen.text_size_12sp)
    val stickyStringWidth = mTextPainter.measureText(ResUtils.getString(com.selveria.componentsocial.R.string.social_top))
    val textWidth =
        stickyStringWidth + ResUtils.getDimension(com.solvator.widget.R.dimen.x35)

    // setLeadingMargin indents the first line by textWidth pixels and the following lines by 0;
    // extra keeps the plain title.
    model.title = SpanUtils().append(this.title).setLeadingMargin(textWidth.toInt(), 0).create()
    model.extra = this.title ?: ""

    val source = sourceWebsite
    if (source.isNullOrBlank()) {
        model.time = SocialTimeFormat.formatRelativeTime(this.publishTime)
        model.source = ""
    } else {
        model.time = "· ${SocialTimeFormat.formatRelativeTime(this.publishTime)}"
        model.source = source
    }


    model.views = "${YAxisUtil.formatAxisLabel(this.readCount.toDouble())} ${ResUtils.getString(com.selveria.componentsocial.R.string.social_feed_views)}"
    return model
}
