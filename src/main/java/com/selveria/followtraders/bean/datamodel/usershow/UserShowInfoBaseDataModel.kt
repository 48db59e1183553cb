/*
 * Carries the profile fields a user-show header needs, covering identity, account, images, country
 * and time text and the follower names and count, along with flags for settings, the follower
 * count and detail display.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import java.io.Serializable

open class UserShowInfoBaseDataModel : BaseChartDataModel(), Serializable {
    var showSetting = false
    var userid = 0
    var originAccount = ""
    var name: CharSequence = ""
    var avatarUrl = ""
    var countryUrl = ""
    var coverUrl = ""
    var account: CharSequence = ""
    var countryAndTime: CharSequence = ""
    var followingList: MutableList<String> = arrayListOf()// 跟随跟单员们
    var followCount: CharSequence = ""
    var showFollowCount = false

    var showDetail = true// 是否需要打开详情
}
