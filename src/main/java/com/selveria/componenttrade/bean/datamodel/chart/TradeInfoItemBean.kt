/*
 * Holds one row of a multi-type list whose itemType is the type field, matched against the
 * companion constants. copy(maxScore) builds a new row with the same title, content and type. Its
 * score info copies longX, shortX, lots, lotsString and content, then takes the given max.
 */
package com.selveria.componenttrade.bean.datamodel.chart

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TradeInfoItemBean(
    var title: String,
    var content: CharSequence = "",
    var type: Int,
    var scoreItemInfo: ScoreItemInfo? = null,
    var extra: CharSequence? = ""

) : MultiItemEntity {

    override val itemType: Int
        get() = type

    /**
     * The copy's extra falls back to its default. A null scoreItemInfo still yields a fresh
     * ScoreItemInfo that holds only max.
     */
    fun copy(maxScore: Double):TradeInfoItemBean{
        val scoreItem = ScoreItemInfo()
        scoreItemInfo?.let {
            scoreItem.longX = it.longX
            scoreItem.shortX = it.shortX
            scoreItem.lots = it.lots
            scoreItem.lotsString = it.lotsString
            scoreItem.content = it.content
        }
        scoreItem.max = maxScore
        return TradeInfoItemBean(title, content, type, scoreItem)
    }

    companion object {
        val TITLE = 0X01
        val SUB_TITLE = 0X02
        val CONTENT = 0X03
        val INTRO = 0X04
        val RADAR = 0X05
        val SCORE = 0X06
        val FLOAT_PROFIT = 0X07
    }


}
