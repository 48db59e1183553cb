package com.selveria.componenttrade.ui.widget.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.chart.MarketChartModel
import com.selveria.componenttrade.bean.datamodel.chart.MarketListModel
import com.selveria.componenttrade.bean.datamodel.chart.TradeInfoItemBean
import com.selveria.componenttrade.bean.request.ProfitLotsRequest
import com.selveria.componenttrade.databinding.TradeChartMarkerBinding
import com.selveria.componenttrade.ui.adapter.ProfitLotsListAdapter
import com.selveria.componenttrade.ui.widget.pop.ProfitLotsListPop

/**
 * Market distribution of an account: a pie of the lots traded per symbol for the chosen period, and
 * below it the profit/lots rows of the top symbols, sortable by profit or lots; "more" opens the
 * whole list in a popup.
 */
class MarketChartWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: TradeChartMarkerBinding =
        TradeChartMarkerBinding.inflate(LayoutInflater.from(context), this, true)

    private val timeList = TimeSelectUtils.getShortFilter()
    private val listItems = ArrayList<TradeInfoItemBean>()
    /** Every row of the last answer: "more" shows them all. */
    private val allItems = ArrayList<TradeInfoItemBean>()
    private val listAdapter = ProfitLotsListAdapter(listItems)
    private var checkedChangeListener: OnCheckedChangeListener? = null
    private var listPop: ProfitLotsListPop? = null

    /** The sort of the rows under the pie; the popup keeps its own. */
    private val listRequest = ProfitLotsRequest()

    init {
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = listAdapter
        binding.chart.description.isEnabled = false
        binding.chart.legend.isEnabled = false
        binding.chart.setDrawEntryLabels(false)
        binding.chart.setDrawHoleEnabled(true)
        binding.chart.setHoleRadius(60f)
        binding.chart.setTransparentCircleRadius(0f)
        binding.chart.setRotationEnabled(false)
        initSortHeader()
        binding.selectorTimeButton.setThrottledClickListener {
            XPopup.Builder(context)
                .asCustom(
                    TimeSelectorPop(context).setList(timeList)
                        .setTitle(ResUtils.getString(com.selveria.basic.R.string.basic_time_chooser))
                        .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                            override fun onCheckedChanged(item: TimeSelectorBean) {
                                binding.selectorTimeButton.text = item.title
                                listRequest.time(item.type)
                                checkedChangeListener?.onChartCheckedChanged(item)
                            }
                        })
                )
                .show()
        }
        binding.tvMore.setThrottledClickListener { showListPop() }
    }

    private fun initSortHeader() {
        binding.tvProfit.withTargetView(binding.tvLots)
        binding.tvLots.withTargetView(binding.tvProfit)
        // The rows start sorted by lots, descending (the request's default).
        binding.tvLots.updateStatus(2)
        binding.tvProfit.withOnStatusChangeListener { onSortChanged("profit", it) }
        binding.tvLots.withOnStatusChangeListener { onSortChanged("lots", it) }
    }

    /** Status 1 sorts ascending, 2 descending; 0 (reset by the other header) asks for nothing. */
    private fun onSortChanged(sort: String, status: Int) {
        val orderBy = when (status) {
            1 -> "ASC"
            2 -> "DESC"
            else -> return
        }
        listRequest.sort(sort).orderBy(orderBy)
        checkedChangeListener?.onListCheckedChanged(listRequest)
    }

    private fun showListPop() {
        val pop = ProfitLotsListPop(context)
            .setTime(getSelectedTime())
            .setDataItems(allItems)
            .chainCheckedChangeListener(object : ProfitLotsListPop.OnCheckedChangeListener {
                override fun onCheckedChanged(request: ProfitLotsRequest) {
                    checkedChangeListener?.onListCheckedChanged(request)
                }
            })
        listPop = pop
        XPopup.Builder(context).moveUpToKeyboard(false).asCustom(pop).show()
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        checkedChangeListener = listener
    }

    fun setRetryListener(click: () -> Unit) {
        binding.csvNoData.setOnRefreshClickListener(click)
    }

    /**
     * The type of the chosen period, -1 before any is chosen.
     */
    fun getSelectedTime(): Int = timeList.find { it.isSelected }?.type ?: -1

    fun selectTimeType(type: Int) {
        timeList.forEach { it.isSelected = it.type == type }
        timeList.find { it.type == type }?.let {
            binding.selectorTimeButton.text = it.title
            listRequest.time(type)
        }
    }

    /**
     * Rows asked for by the popup go to the popup; the others replace the rows under the pie.
     */
    fun setMarketList(model: MarketListModel, request: ProfitLotsRequest) {
        if (request.source == ProfitLotsRequest.SOURCE_FOR_POP) {
            listPop?.setData(model.dataList)
            return
        }
        allItems.clear()
        allItems.addAll(model.dataList)
        listItems.clear()
        listItems.addAll(model.dataList.take(LIST_SIZE))
        listAdapter.notifyDataSetChanged()
        binding.groupList.setVisibleOrGone(listItems.isNotEmpty())
        binding.tvMore.setVisibleOrGone(model.dataList.size > LIST_SIZE)
    }

    fun setPieLots(model: MarketChartModel) {
        if (model.pieList.isEmpty()) {
            showEmpty()
            return
        }
        binding.csvNoData.hide()
        binding.chart.setVisibleOrInvisible(true)
        val dataSet = PieDataSet(model.pieList, "")
        dataSet.setDrawValues(false)
        dataSet.colors = PIE_COLORS.map { ResUtils.getColor(it) }
        binding.chart.data = PieData(dataSet)
        binding.chart.invalidate()
    }

    fun showLoading() {
        binding.csvNoData.showLoading()
        binding.chart.setVisibleOrInvisible(false)
    }

    fun showError() {
        binding.csvNoData.showRefresh()
        binding.chart.setVisibleOrInvisible(false)
    }

    private fun showEmpty() {
        binding.csvNoData.showNoData()
        binding.chart.setVisibleOrInvisible(false)
    }

    interface OnCheckedChangeListener {
        /** The period changed: the pie and the rows are asked for again. */
        fun onChartCheckedChanged(item: TimeSelectorBean)

        /** The sort of the rows changed. */
        fun onListCheckedChanged(request: ProfitLotsRequest)
    }

    companion object {
        /** Rows shown under the pie; the rest are in the popup. */
        private const val LIST_SIZE = 5

        /** One colour per slice: the five largest symbols and "others". */
        private val PIE_COLORS = listOf(
            com.selveria.basic.R.color.buy_color,
            com.selveria.basic.R.color.sell_color,
            com.selveria.basic.R.color.primary_color,
            com.selveria.basic.R.color.warn_color,
            com.selveria.basic.R.color.secondary_text_color,
            com.selveria.basic.R.color.auxiliary_text_color
        )
    }
}
