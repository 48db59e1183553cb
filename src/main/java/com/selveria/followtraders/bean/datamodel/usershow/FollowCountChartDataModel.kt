/*
 * Holds one follow-count chart: entries keyed by list position, epoch-millisecond dates and raw
 * Int counts under the same index, plus the formatted latest count.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import android.util.SparseArray
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.github.mikephil.charting.data.Entry
import java.io.Serializable

class FollowCountChartDataModel : BaseChartDataModel(), Serializable {
    companion object {
        fun empty()=FollowCountChartDataModel()
    }

    var list = mutableListOf<Entry>()
    var dateList = mutableListOf<Long>()
    var listReal = SparseArray<Int>()
    var followCount: CharSequence = ""
}
