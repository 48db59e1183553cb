/*
 * Marker view that is centred vertically in the chart and placed beside the touched point,
 * flipping to the left side and shifting so it stays within the chart's horizontal bounds.
 */
package com.selveria.componentmember.chart

import android.annotation.SuppressLint
import android.content.Context
import com.selveria.componentmember.R
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.github.mikephil.charting.utils.MPPointF

/**
 * 垂直marker 复用单点iview
 */
@SuppressLint("ViewConstructor")
class UserShowVerticalMarkerNewView(
  context: Context,
  private var markerIndex: Int = 0
) : SingleMarkerView(context, R.layout.member_widget_user_show_markview) {
  override fun getOffset(): MPPointF {
    return MPPointF(6f, (-height / 2).toFloat())
  }

  /**
   * 重写当前方法，手动计算绘制位置
   */
  override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
    val offset = getOffset()
    val width = width
    val chart = getChartView()
    // Example: chart height 400, marker height 100, touch at y 300 gives 200 - 300 - 50 = -150, so
    // the marker starts at 150 and centres at 200 wherever the touch is.
    offset.y = getChartView().height / 2 - posY + offset.y
    if (posX < (chart.contentRect.right - chart.contentRect.left)
        .toFloat() / 2
    ) {//左边
      if (posX + width > chart.contentRect.right) {//超出右边范围
        offset.x = -(posX + width - chart.contentRect.right)
      }
    } else {//右边
      offset.x = -width.toFloat() - 6f
      if (offset.x + posX < 0) {
        offset.x = -posX
      }
    }
    return offset
  }

}
