/*
 * Lists score rows, binding only items of type SCORE with their title, profit text, lots string
 * and ScoreView. Tapping a row that has score info opens a ScoreAttachPopup anchored to that row's
 * score view.
 */
package com.selveria.componenttrade.ui.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.widget.xpop.PopupPosition
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.chart.ScoreItemInfo
import com.selveria.componenttrade.bean.datamodel.chart.TradeInfoItemBean
import com.selveria.componenttrade.ui.widget.ScoreView
import com.selveria.componenttrade.ui.widget.pop.ScoreAttachPopup
import com.solvator.quickadapter.AdapterWrap
import net.lucode.hackware.magicindicator.buildins.UIUtil

class ProfitLotsListAdapter(dateList: MutableList<TradeInfoItemBean>, maxLots: Int = 0) : AdapterWrap<TradeInfoItemBean, BaseViewHolder>(R.layout.trade_item_score2, dateList) {
    private fun showScorePopup(helper: BaseViewHolder, scoreItemInfo: ScoreItemInfo, it: View) {
        XPopup.Builder(context)
                .popupPosition(PopupPosition.Left)
                .offsetX(-UIUtil.dip2px(context, 45.0))
                .dismissOnTouchOutside(true)
                .dismissOnDownOutside(true)
                .dismissWithoutInterceptEvent(false)
                .hasShadowBg(false)
                .atView(helper.getView(R.id.score_view))
                .asCustom(ScoreAttachPopup(context).setScoreItemInfo(scoreItemInfo))
                .show()
    }

    override fun convert(holder: BaseViewHolder, item: TradeInfoItemBean) {
        if (item.type == TradeInfoItemBean.SCORE) {
            holder.setText(R.id.tv_name, item.title)
            holder.setText(R.id.tv_profit, item.content)
            // Shows an empty string when the item has no score info.
            holder.setText(R.id.tv_lots, "${item.scoreItemInfo?.lotsString ?: ""}")
            val scoreItem = item.scoreItemInfo
            if (scoreItem != null) {
                holder.getView<ScoreView>(R.id.score_view).setScoreItemInfo(scoreItem)
                // The click captures this bind's scoreItem, so the popup shows the row's current
                // data.
                holder.getView<ConstraintLayout>(R.id.cl_root).setOnClickListener {
                    showScorePopup(holder, scoreItem, it)
                }
            } else {
                // Clearing the listener stops a recycled row from opening the popup of the item it
                // showed before.
                holder.getView<ConstraintLayout>(R.id.cl_root).setOnClickListener(null)
            }
        }
    }

}
