/*
 * Holds one feed article ready for display: its text fields, its image entries, a layout type and,
 * for merged rows, its child models. convertToHeadLineDataModel sets the type field and
 * mergeHeadline sometimes changes it, and getItemType returns that field to the list.
 */
package com.selveria.componentsocial.bean.feed

import com.selveria.basic.serviceloader.social.FeedArticleResponse
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel

/**
 * @Description Feed流model
 */
class FeedFlowDataModel : FeedBlogBaseDataModel() {

    //列表type
    var type = 0

    //标题
    var title = ""

    var content = ""

    //信息源
    var source: CharSequence = ""

    //时间
    var time: CharSequence = ""

    //浏览量
    var views: CharSequence = ""

    //图片URL
    var imageList: List<FileDataModel> = ArrayList()

    /**
     * mergeList puts the two articles that share a two-picture row here, on a new model whose own
     * text fields stay empty.
     */
    var modelList: ArrayList<FeedFlowDataModel> = ArrayList() //合并的列表
    var columnId: Int = 0

    companion object {
        /**
         * 数据转换
         */
        fun convert(): List<ListBaseDataModel> {
            return mutableListOf<ListBaseDataModel>().apply {
                // Builds ten models from default-constructed FeedArticleResponse objects, each one
                // run through convertToHeadLineDataModel.
                repeat(10) {
                    this.add(FeedArticleResponse().convertToHeadLineDataModel())
                }
            }.toList()
        }


    }

    /**
     * 定义类型
     */
    override fun getItemType(): Int {
        return type
    }

    /**
     * One image or video entry of an article; the cover logic in convertToHeadLineDataModel may
     * later change url, isVideo and videoTime.
     */
    class FileDataModel(
        var url: String = "",
        var isVideo: Boolean = false,
        var videoTime: String = ""
    )


}
