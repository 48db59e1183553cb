/*
 * Builds headline news rows for a multi-type list from backend article responses, and keeps each
 * row's read state in step with stored read records. convertToNewsModel formats the date and time
 * labels and picks styling from the important flag. It then assigns articleId, whose setter
 * queries the record store for the current user and sets isRead. The isRead setter recolors the
 * content and stores a read record only on a false-to-true change, so important must be set before
 * articleId for the colors to match.
 */
package com.selveria.componentsocial.bean.datamodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.selveria.basic.R
import com.selveria.basic.bean.objectbox.FeedArticleReadEntity
import com.selveria.basic.bean.objectbox.FeedArticleReadEntity_
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.social.FeedArticleResponse
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel

/*
 * 头条新闻列表显示Model
 */
class FireNewsDataModel : MultiItemEntity {

    var type: Int = 0
    var important: Boolean = false
    var data: String? = null
    var title: String? = null
    var content: String? = null
    var time: Long = 0
    var titleBackground: Int = 0

    /**
     * 是否已读状态, 设为已读后会更新数据到 object box 中.
     */
    var isRead: Boolean? = null
        set(value) {
            // Read rows get muted colors and unread rows full ones, each in a red variant when
            // important; for example an important unread row uses error_color.
            this.contentColor = if (value == true) {
                if (this.important) ResUtils.getColor(R.color.error_background_color)
                else ResUtils.getColor(R.color.disabled_text_color)
            } else {
                if (this.important) ResUtils.getColor(R.color.error_color)
                else ResUtils.getColor(R.color.main_text_color)
            }
            // The check is against false, not null: the first assignment, made by the articleId
            // setter, starts from null, so an article already found in the store is not written
            // again.
            if (value == true && field == false) {
                val read = FeedArticleReadEntity()
                read.userId = UserManager.getUserId().toLong()
                read.articleId = this.articleId
                read.extra = this.content ?: ""
                // With no box available nothing is stored, but the new state and colors still
                // apply.
                val dataBox = FeedBlogBaseDataModel.boxFor
                dataBox?.put(read)
                FeedBlogBaseDataModel.trimReadRecords()
            }
            field = value
        }
    var contentColor: Int = 0
    var timeColor: Int = 0
    var imgUrl: String = ""
    var articleId: Long = 0
        set(value) {
            field = value
            val box = FeedBlogBaseDataModel.boxFor
            // Filters on both the current user id and this article id; any match means read.
            val list = box?.query()
                ?.equal(
                    FeedArticleReadEntity_.userId,
                    UserManager.getUserId().toLong()
                )
                ?.equal(
                    FeedArticleReadEntity_.articleId,
                    this.articleId
                )
                ?.build()
                ?.find()
            isRead = list != null && list.isNotEmpty()
        }

    override val itemType: Int
        get() = type

    companion object {
        /**
         * 从后台 List<FeedArticleResponse> 数据转换成UI List<FireNewsDataModel>
         */
        fun convertToNewsModel(list: List<FeedArticleResponse>): List<FireNewsDataModel> {
            val dataList = mutableListOf<FireNewsDataModel>()
            list.forEach { item ->
                val time = if (item.publishTime.toString().length < 13) {
                    item.publishTime * 1000
                } else {
                    item.publishTime
                }
                dataList.add(
                    FireNewsDataModel().apply {
                        this.important = item.important
                        this.type = 1
                        this.data = TimeUtils.millis2String(time, "dd MMM", MultiLanguageUtil.getCurrentLocale())
                        this.title = TimeUtils.millis2String(time, "HH:mm", MultiLanguageUtil.getCurrentLocale())
                        this.articleId = item.articleId
                        if (important) {
                            titleBackground = com.selveria.componentsocial.R.drawable.social_shape_error_4
                            timeColor = ResUtils.getColor(R.color.button_reverse_text_color)
                        } else {
                            titleBackground = com.selveria.componentsocial.R.drawable.social_shape_bg_light_2
                            timeColor = ResUtils.getColor(R.color.main_text_color)
                        }
                        this.content = item.title ?: ""
                        this.time = item.publishTime
                        this.imgUrl = item.cover ?: ""
                    }
                )
            }
            return dataList
        }
    }
}
