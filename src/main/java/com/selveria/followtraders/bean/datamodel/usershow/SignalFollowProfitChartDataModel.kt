/*
 * Holds bar chart data for follow profit: bar entries, matching timestamps in milliseconds and raw
 * amounts keyed by bar index, plus formatted total profit text that starts as "0".
 */
package com.selveria.followtraders.bean.datamodel.usershow

import android.util.SparseArray
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.github.mikephil.charting.data.BarEntry
import java.io.Serializable

class SignalFollowProfitChartDataModel : BaseChartDataModel(), Serializable {
  var list: MutableList<BarEntry> = mutableListOf()
  var dateList: MutableList<Long> = mutableListOf()
  var listReal: SparseArray<Double> = SparseArray()
  var followProfit = "0"

  companion object {
    fun empty(): SignalFollowProfitChartDataModel {
      return SignalFollowProfitChartDataModel()
    }
  }
}
