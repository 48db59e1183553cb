/*
 * Holds one follow-amount chart: entries whose x is the list position, epoch-millisecond dates and
 * raw Double amounts under the same index, plus the formatted latest amount.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import android.util.SparseArray
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.github.mikephil.charting.data.Entry
import java.io.Serializable

class FollowAmountChartDataModel : BaseChartDataModel(), Serializable {
    companion object {
        fun empty() = FollowAmountChartDataModel()
    }

    var list = mutableListOf<Entry>()
    var dateList = mutableListOf<Long>()
    var listReal = SparseArray<Double>()
    var followAmount: String = "$0"
}
