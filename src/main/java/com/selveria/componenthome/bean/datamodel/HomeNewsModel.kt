/*
 * Turns news article responses into display rows, keeping each article's id, title and cover image
 * and rendering its push time as a localized day-month-year string.
 */
package com.selveria.componenthome.bean.datamodel

import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.util.TimeUtils
import com.selveria.componenthome.bean.response.NewsArticleResponse

class HomeNewsModel {
    var id = 0L
    var image = ""
    var title = ""
    var time = ""

    companion object {
        fun convertToNewsModel(list: List<NewsArticleResponse>): MutableList<HomeNewsModel> {
            val listResult = mutableListOf<HomeNewsModel>()
            list.forEach {
                val resultModel = HomeNewsModel()
                resultModel.id = it.id
                resultModel.title = it.title
                // push time may come in seconds; normalize to milliseconds
                val pushTime = if(it.pushTime.toString().length < 13) {
                    it.pushTime * 1000
                } else {
                    it.pushTime
                }
                resultModel.time = TimeUtils.millis2String(pushTime, "dd MMM yyyy", MultiLanguageUtil.getCurrentLocale())
                resultModel.image = it.cover
                listResult.add(resultModel)
            }
            return listResult
        }
    }
}
