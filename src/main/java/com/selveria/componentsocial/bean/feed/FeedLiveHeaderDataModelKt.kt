/*
 * Maps a LivePreviewResponse into a FeedLiveHeaderDataModel. It copies the fields, replaces null
 * text with empty strings, builds a labelled start-time line and sets exactly one of three status
 * flags.
 */
package com.selveria.componentsocial.bean.feed

import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.response.LivePreviewResponse
import org.joda.time.DateTime
import java.util.Locale

fun LivePreviewResponse.convert(): FeedLiveHeaderDataModel {
	val dataModel = FeedLiveHeaderDataModel(true)
	dataModel.articleId = articleId
	dataModel.isReminded = haveNotice
	dataModel.setStatus()

	dataModel.cover = cover ?: ""
	dataModel.title = title ?: ""
	dataModel.speaker = speaker ?: ""

	dataModel.beginTime = beginTime
	dataModel.endTime = endTime
	// 格式化本地时间 25 Sep 2019, 12:00
	dataModel.liveTime = ResUtils.getString(R.string.social_feed_live_time) + ": " +
			DateTime(dataModel.beginTime * 1000).toString("dd MMM yyyy, HH:mm", Locale.US)
	// A positive end time takes priority and selects replay. Otherwise a start later than now,
	// both in seconds, means the stream can be booked, and anything else means it is live.
	if (endTime > 0) {// 已回播
		dataModel.showBtn = false
		dataModel.showIsLiving = false
		dataModel.showVideo = true
	} else if (dataModel.beginTime > System.currentTimeMillis() / 1000) {// 预约
		dataModel.showBtn = true
		dataModel.showIsLiving = false
		dataModel.showVideo = false
	} else {// 正在直播
		dataModel.showBtn = false
		dataModel.showIsLiving = true
		dataModel.showVideo = false
	}
	return dataModel
}
