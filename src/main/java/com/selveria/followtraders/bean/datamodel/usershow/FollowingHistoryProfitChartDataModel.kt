/*
 * Holds the profit chart for past follows: entries keyed by position, epoch-millisecond dates, raw
 * Double amounts by the same index, the latest profit and its formatted total.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import android.util.SparseArray
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.github.mikephil.charting.data.Entry
import java.io.Serializable

class FollowingHistoryProfitChartDataModel : BaseChartDataModel(), Serializable {
    companion object {
        fun empty() = FollowingHistoryProfitChartDataModel()
    }

    var profit = 0.0
    var list = mutableListOf<Entry>()
    var dateList = mutableListOf<Long>()
    var listReal = SparseArray<Double>()
    var total: CharSequence = "$0"
}
