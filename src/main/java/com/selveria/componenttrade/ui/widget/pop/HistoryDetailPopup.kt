/*
 * Shows a bottom sheet with the details of one closed position from a HistoryListModel. It lists
 * the position's deal records below the summary. onCreate attaches the adapter and limits the
 * list's height. showModel stores the model and fills every summary view. It then refills
 * childNodes, the one list the adapter was built on, so each call replaces the previous deals.
 */
package com.selveria.componenttrade.ui.widget.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.HistoryListModel
import com.selveria.componenttrade.databinding.TradePopHistoryDetailBinding
import com.selveria.componenttrade.ui.adapter.buzz.history.HistoryDetailAdapter
import com.selveria.libtrade.utils.OrderDataHelper

/**
 * 历史详情弹窗
 */
class HistoryDetailPopup(context: Context) :
    BottomPopupBindingView<TradePopHistoryDetailBinding>(context) {
    var model: HistoryListModel? = null

    /**
     * The adapter is created over this same list instance, and bindDetails clears and refills it
     * rather than replacing it.
     */
    var childNodes: ArrayList<BaseExpandNode> = arrayListOf()
    var adapter: HistoryDetailAdapter = HistoryDetailAdapter(childNodes)

    override fun getImplLayoutId(): Int {
        return R.layout.trade_pop_history_detail
    }

    /**
     * Each call overwrites the previous model and rebinds all views, so one popup can be reused
     * for different positions.
     */
    fun showModel(listModel: HistoryListModel) {
        model = listModel
        bindDetails()
    }

    /**
     * 初始化数据
     */
    private fun bindDetails() {
        model?.apply {
            mBinding.tvTicket.text =
                "${ResUtils.getString(R.string.trade_ticket)} #${positionModel.id}"

            mBinding.tvCmd.text = "${positionModel.buyText}"
            mBinding.tvCmd.setTextColor(positionModel.buyColor)
            mBinding.tvCmd.setBackgroundResource(positionModel.buyBgRes)

            mBinding.tvTitle.text = positionModel.symbolName

            // A fully closed position shows one lot figure. A partial one shows the closed lots in
            // the main color, then "/" and the total in the auxiliary color. For example,
            // volumeExt 1 with totalVolumeExt 3 gives formatLots(1) followed by "/" and
            // formatLots(3).
            if (positionModel.volumeExt == totalVolumeExt) {
                mBinding.tvLots.text = SpanUtils()
                    .append(OrderDataHelper.formatLots(positionModel.volumeExt))
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                    .create()
            } else {
                mBinding.tvLots.text = SpanUtils()
                    .append(OrderDataHelper.formatLots(positionModel.volumeExt))
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                    .append("/${OrderDataHelper.formatLots(totalVolumeExt)}")
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
                    .create()
            }
            mBinding.tvRange.text = positionModel.range

            mBinding.tvProfit.text = positionModel.profitString
            mBinding.tvProfit.setTextColor(positionModel.profitColor)

            mBinding.tvDelta.text = positionModel.deltaString
            mBinding.tvDelta.setTextColor(positionModel.deltaColor)

            // Open and close times are joined by an arrow on one line.
            mBinding.tvTime.text = "$openTimeString → $closeTimeString"
            mBinding.tvCommissionValue.text = commissionString
            mBinding.tvSwapValue.text = swapString
            mBinding.tvSl.text = slString
            mBinding.tvTp.text = tpString
            mBinding.tvCount.text =
                ResUtils.getString(R.string.trade_deal_count, childList.size)

            // Refills the shared list, then passes it to setList so the adapter shows exactly the
            // deals in childList.
            childNodes.clear()
            childNodes.addAll(childList)
            adapter.setList(childNodes)

            // Resets the scroll so a reused popup starts at the first deal.
            mBinding.recyclerView.scrollToPosition(0)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Turns off motion-event splitting so touches on the list are not split across several
        // rows.
        mBinding?.recyclerView?.setMotionEventSplittingEnabled(false)
        mBinding?.recyclerView?.adapter = adapter
        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        // Caps the list at half the screen height. For example, a 2000-pixel screen gives 1000,
        // and longer deal lists scroll inside that height.
        mBinding?.recyclerView?.setMaxHeight((ScreenUtils.getScreenHeight() * 0.5).toInt())
        (mBinding?.recyclerView?.itemAnimator as? SimpleItemAnimator)?.apply {
            // Without change animations, updated rows redraw in place instead of cross-fading.
            supportsChangeAnimations = false
        }
    }
}
