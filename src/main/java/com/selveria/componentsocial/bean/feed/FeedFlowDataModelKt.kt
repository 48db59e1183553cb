/*
 * Turns FeedArticleResponse objects into feed list models and regroups headline models into mixed
 * layouts. convertToModel picks the live, video or headline converter, and the headline converter
 * chooses a layout from the image count and the cover. mergeHeadline then takes the models in
 * chunks of five and finds a run of at least three one-picture or three-picture items. mergeList
 * rewrites that run so that its second and third items share one two-picture row.
 */
@file:JvmName("FeedFlowDataModelKt")

package com.selveria.componentsocial.bean.feed

import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.serviceloader.social.FeedArticleResponse
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.constants.FeedFlowType
import com.selveria.componentsocial.utils.SocialTimeFormat
import com.selveria.componenttrade_export.utils.YAxisUtil

fun FeedArticleResponse.convertToHeadLineDataModel(): FeedFlowDataModel {
    val model = FeedFlowDataModel()
    model.articleId = this.articleId
    model.columnId = this.columnId
    model.title = this.title ?: ""
    model.extra = this.title ?: ""

    val source = sourceWebsite
    // Without a source website, time has no "·" separator and source is empty.
    if (source.isNullOrBlank()) {
        model.time = SocialTimeFormat.formatRelativeTime(this.publishTime)
        model.source = ""
    } else {
        model.time = "· ${SocialTimeFormat.formatRelativeTime(this.publishTime)}"
        model.source = source
    }

    model.views = "${YAxisUtil.formatAxisLabel(this.readCount.toDouble())} ${ResUtils.getString(R.string.social_feed_views)}"


    // A thumbnail is preferred over the full url, a file of type 2 counts as a video, and with no
    // files the list is empty.
    model.imageList = this.files?.map {
        FeedFlowDataModel.FileDataModel(
            url = if (it.thumbnailUrl.isNullOrBlank()) {
                it.url ?: ""
            } else {
                it.thumbnailUrl
            },
            isVideo = it.type == 2,
            videoTime = SocialTimeFormat.formatDuration(it.duration)
        )
    } ?: mutableListOf()


    // 按图片数量和封面决定布局类型
    if (model.imageList.size >= 3) {
        // Three or more images take the three-picture layout, and the cover is ignored.
        model.type = FeedFlowType.ITEM_TYPE_THREE_PICTURE
    } else if (model.imageList.isNotEmpty() || !this.cover.isNullOrBlank()) {
        model.type = FeedFlowType.ITEM_TYPE_ONE_PICTURE
        // A cover replaces the first entry's url, and an empty entry is added when there are no
        // files. For example, two images plus a cover show the cover first.
        if (!this.cover.isNullOrBlank()) {
            if (model.imageList.isEmpty()) {
                model.imageList = listOf(
                    FeedFlowDataModel.FileDataModel()
                )
            }
            model.imageList.firstOrNull()?.url = this.cover ?: ""

            // If any file is a video, the first entry, which now shows the cover, takes the video
            // flag and that file's duration.
            model.imageList.firstOrNull { it.isVideo }?.let {
                model.imageList.firstOrNull()?.isVideo = true
                model.imageList.firstOrNull()?.videoTime = it.videoTime
            }


        }
    } else {
        model.type = FeedFlowType.ITEM_TYPE_NO_PICTURE
    }

    return model
}

/**
 * Type 3 maps to the live model, type 2 to the video model, and any other value to the headline
 * model.
 */
fun FeedArticleResponse.convertToModel(type: Int): ListBaseDataModel {
    return when (type) {
        3 -> convertToLiveDataModel()
        2 -> convertToVideoDataModel()
        else -> convertToHeadLineDataModel()
    }
}

/**
 * 每5条比较一下,连续相同类型达到3条时合并
 */
fun List<FeedFlowDataModel>.mergeHeadline(): List<FeedFlowDataModel> {
    // Chunks are handled one at a time, so a run never spans two chunks, and a final chunk with
    // fewer than five items is still scanned.
    val finalList: ArrayList<FeedFlowDataModel> = ArrayList()
    //每5条比较一下
    this.chunked(5).forEach { list ->
        var startIndex = 0
        var count = 1
        var imgSize = 0
        val mapList: ArrayList<FeedFlowDataModel> = ArrayList()

        //  查找连续相同类型的数量
        for ((index, model) in list.withIndex()) {
            // count grows while types repeat. imgSize is taken from the type of the run, so a run
            // of no-picture or two-picture items gives 0 and is left unmerged.
            if (index >= 1 && model.type == list[index - 1].type) {
                count++
                imgSize = getCountFromType(model.type)
            } else {
                // Stops at the first run of three or more so that a later run cannot reset count
                // and startIndex. A run that reaches the end of the chunk is kept without a break.
                if (count >= 3) break
                count = 1
                startIndex = index
            }
        }
        // For the types [one, one, one, none, none], count is 3 and startIndex is 0. The chunk
        // becomes [a, two-picture(b, c), d, e], so it has four items.
        if (count >= 3 && imgSize > 0) {
            if (startIndex > 0) {
                mapList.addAll(list.subList(0, startIndex))
            }
            mapList.addAll(mergeList(list.subList(startIndex, startIndex + count)))
            if (startIndex + count < list.size) {
                mapList.addAll(list.subList(startIndex + count, list.size))
            }
        } else {
            mapList.addAll(list)
        }

        finalList.addAll(mapList)
        LogUtils.e("List<FeedFlowDataModel>.sortFeed():======count==$count-->imgSize==$imgSize-->startIndex==$startIndex--->mapList==${mapList.size}")
    }

    LogUtils.e("List<FeedFlowDataModel>.sortFeed():==================finalList.size==${finalList.size}")
    return finalList
}

/**
 * Returns the picture count of a layout type; a result of 0 stops mergeHeadline from merging the
 * run.
 */
fun getCountFromType(type: Int): Int {
    return when (type) {
        FeedFlowType.ITEM_TYPE_ONE_PICTURE -> 1
        FeedFlowType.ITEM_TYPE_THREE_PICTURE -> 3
        else -> 0
    }
}


/**
 * Expects a run of 3 to 5 items. The first item stays as it is and the second and third go into
 * one new two-picture model.
 */
fun mergeList(subList: List<FeedFlowDataModel>): List<FeedFlowDataModel> {
    val mapList = ArrayList<FeedFlowDataModel>()
    if (subList.size == 3) {
        mapList.add(subList[0])

        val data = FeedFlowDataModel()
        data.modelList.add(subList[1])
        data.modelList.add(subList[2])
        data.type = FeedFlowType.ITEM_TYPE_TWO_PICTURE
        mapList.add(data)
    } else {
        mapList.add(subList[0])

        val data = FeedFlowDataModel()
        data.modelList.add(subList[1])
        data.modelList.add(subList[2])
        data.type = FeedFlowType.ITEM_TYPE_TWO_PICTURE
        mapList.add(data)

        // In runs of four or five, the fourth item is shown without pictures and the fifth keeps
        // its type.
        subList[3].type = FeedFlowType.ITEM_TYPE_NO_PICTURE
        mapList.add(subList[3])
        if (subList.size == 5) {
            mapList.add(subList[4])
        }
    }
    return mapList
}
