package com.selveria.followtraders.bean.datamodel.usershow

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.util.ResUtils
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.response.UserShowInfoSignalResponse
import java.io.Serializable

/**
 * 个人详情, 信号源 数据
 */
class UserShowInfoSignalDataModel : UserShowInfoBaseDataModel(), Serializable {

    var isFavorite = false

    /** 原 对象 **/
    var originModel: UserShowInfoSignalResponse? = null
    /**
     * Defaults make the follow button, view count and description visible.
     */
    var showFollowButton = true
    var totalProfitSignal: CharSequence = ""
    var maxDDSignal: CharSequence = ""
    var equitySignal: CharSequence = ""
    var mininumInvestmentSignal: CharSequence = ""
    var profitSharingSignal: CharSequence = ""
    var amountFollowingSignal: CharSequence = ""
    var profitFollowingSignal: CharSequence = ""
    var followingAccount: CharSequence = ""
    var showViews = true
    var showDesc = true
    var viewsSignal: CharSequence = ""
    var descSignal: CharSequence = ""
    /**
     * Raw text, kept apart from the display spans so it can be sent for translation.
     */
    var descOriginSignal = ""// 原描述
    var descTranslationSignal: CharSequence = ""// 翻译描述

    /** 翻译描述 **/
    fun setTranslation(translation: String) {
        // Replaces any earlier translation: a bold title, a space, then the translated text.
        this.descTranslationSignal = SpanUtils()
            .append(ResUtils.getString(R.string.follow_trader_user_show_info_desc_title)).setBold()
            .append(" ").append(translation)
            .create()
    }

    companion object {
        fun empty(): UserShowInfoSignalDataModel {
            return UserShowInfoSignalDataModel()
        }
    }
}
