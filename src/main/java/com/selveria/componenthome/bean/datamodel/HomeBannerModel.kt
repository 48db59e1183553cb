/*
 * Holds the four text fields of one home banner, filled from a promotion response by the
 * companion's converter rather than by a constructor.
 */
package com.selveria.componenthome.bean.datamodel

import com.selveria.componenthome.bean.response.PromotionListResponse

class HomeBannerModel {
    var image = ""
    var url = ""
    var title = ""
    var content = ""

    companion object {
        /**
         * Maps each response to a new model in input order, so an empty input gives an empty
         * mutable list.
         */
        fun convertToBannerModel(list: List<PromotionListResponse>): MutableList<HomeBannerModel> {
            val listResult = mutableListOf<HomeBannerModel>()
            list.forEach {
                val resultModel = HomeBannerModel()
                resultModel.image = it.coverUrl
                resultModel.url = it.landingPage
                resultModel.title = it.title
                resultModel.content = it.description
                listResult.add(resultModel)
            }
            return listResult
        }
    }
}
