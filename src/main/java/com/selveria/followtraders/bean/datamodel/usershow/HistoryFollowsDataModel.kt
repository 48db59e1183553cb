/*
 * Holds the ready-made text for one past follow. Most fields are CharSequence so they can carry
 * styled spans. userId, sid and account identify the followed signal account, and the two URLs are
 * image sources.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import java.io.Serializable

class HistoryFollowsDataModel : BaseChartDataModel(), Serializable {

    var userId: Int = 0
    var sid: Int = 0
    var account = ""
    var name: CharSequence = ""
    var countryAndTime: CharSequence = ""
    var followingBy: CharSequence = ""
    var profitSharing: CharSequence = ""
    var stopEquity: CharSequence = ""
    var maxDD: CharSequence = ""
    var orders: CharSequence = ""

    var maximumProfit: CharSequence = ""
    var maximumLoss: CharSequence = ""

    /**
     * Holds the value only, with no label text, unlike the other metric fields.
     */
    var profit: CharSequence = ""

    var avatarUrl = ""
    var countryUrl = ""

    var signalName: CharSequence = ""
    var investment: CharSequence = ""
}
