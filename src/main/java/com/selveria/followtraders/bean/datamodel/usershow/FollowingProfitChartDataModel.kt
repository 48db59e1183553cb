/*
 * Holds one profit curve for the chart. Point i of list has X = i; dateList and listReal keep that
 * point's millisecond timestamp and unrounded amount at the same index, so all three must grow
 * together.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import android.util.SparseArray
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.github.mikephil.charting.data.Entry
import java.io.Serializable

class FollowingProfitChartDataModel : BaseChartDataModel(), Serializable {
    // 未格式化的Y坐标
    var profit = 0.toDouble()

    var list: MutableList<Entry> = ArrayList()

    // 时间戳
    var dateList: MutableList<Long> = ArrayList()

    // 根据Index获取原始值-Y
    // <IndexX,val>
    var listReal = SparseArray<Double>()

    // 总收益
    var total: CharSequence = "$0"

    companion object {
        /**
         * Returns a new instance with default values: no points, zero profit and a total of "$0".
         */
        fun empty(): FollowingProfitChartDataModel {
            return FollowingProfitChartDataModel()
        }
    }
}
