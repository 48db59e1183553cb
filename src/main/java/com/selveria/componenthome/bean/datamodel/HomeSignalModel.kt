/*
 * Converts copy-trading signal responses into home cards whose display text is computed up front,
 * so a view only has to assign values. Each signal gets a flag icon from its national code, a
 * following duration in whole weeks, a colored dollar profit span, a list of follower avatar URLs
 * and a follower-count span. Output order matches input order.
 */
package com.selveria.componenthome.bean.datamodel

import android.text.TextUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenthome.R
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.followtraders_export.bean.response.SignalResponse
import kotlin.math.ceil

class HomeSignalModel {
    var serverId = 0
    var userId = 0
    var account = ""
    var avatarUrl = ""
    var nationalUrl = ""
    var name = ""
    var followingTimes = "" //跟随时间(周)
    var totalProfit: CharSequence = ""
    var followingCount: CharSequence = "" //跟随人数
    var followingList: List<String> = ArrayList() //跟随人的头像列表

    companion object {
        fun convertToSignalList(list: List<SignalResponse>): List<HomeSignalModel> {
            val listResult = mutableListOf<HomeSignalModel>()
            list.forEach { signalResponse ->
                val signalModel = HomeSignalModel()
                signalModel.userId = signalResponse.userId
                signalModel.account = signalResponse.account
                signalModel.serverId = signalResponse.serverId
                // A null national code becomes an empty string before the icon lookup, so the
                // lookup always receives a non-null code.
                val code = signalResponse.nationalCode?:""
                signalModel.nationalUrl = AreaCodeUtil.getNationIcon(code)
                signalModel.avatarUrl = signalResponse.avatarUrl
                signalModel.name = signalResponse.name

                // createTimestamp is in seconds; 604800 seconds per week
                val weeks = if(signalResponse.createTimestamp>0) ceil((System.currentTimeMillis().div(1000) - signalResponse.createTimestamp)/(60.0*60*24*7)).toInt() else 1
                // A timestamp later than the device clock yields 0 or fewer weeks, and this clamps
                // it to 1.
                val followingWeeks = if (weeks < 1) 1 else weeks
                // Exactly 1 week uses the singular string and anything above uses the plural one.
                signalModel.followingTimes = if (followingWeeks > 1) {
                    ResUtils.getString(R.string.home_copy_trade_weeks, followingWeeks.toString())
                } else {
                    ResUtils.getString(R.string.home_copy_trade_week, followingWeeks.toString())
                }
                //总Pro
                signalModel.totalProfit = SpanUtils()
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(signalResponse.totalProfit))
                    .setForegroundColor(NumberColorUtils.getColorOfValue(signalResponse.totalProfit))
                    .create()

                //跟随人头像
                val followingList = mutableListOf<String>()
                signalResponse.followingList.forEach { followingBean ->
                    val smallAvatarUrl = if (!TextUtils.isEmpty(followingBean.smallAvatarUrl)) {
                        followingBean.smallAvatarUrl
                    } else {
                        followingBean.avatarUrl
                    }
                    followingList.add(smallAvatarUrl)
                }
                signalModel.followingList = followingList
                // The typeface applies only to the number, because it is set right after that
                // segment is appended. The space and the localized label keep the default font.
                signalModel.followingCount = SpanUtils()
                    .append("${signalResponse.followingCount}")
                    .setTypeface(typefaceCache)
                    .append(" ")
                    .append(ResUtils.getString(R.string.home_copy_trade_following))
                    .create()

                listResult.add(signalModel)
            }
            return listResult
        }
    }
}
