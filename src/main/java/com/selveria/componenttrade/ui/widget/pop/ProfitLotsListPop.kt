/*
 * Shows profit and lots rows in a bottom sheet list with a sortable header and a time-range
 * button, and reports each sort or time change to the caller. One ProfitLotsRequest lives as long
 * as the popup. The header's sort texts and the time selector each change it and pass that same
 * instance to checkedChangeListener. Builder-style setters return the popup for chaining; title,
 * confirm text and time are read in onCreate, so they must be set before the popup is created.
 */
package com.selveria.componenttrade.ui.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.chart.TradeInfoItemBean
import com.selveria.componenttrade.bean.request.ProfitLotsRequest
import com.selveria.componenttrade.databinding.TradeItemProfitLotsTitleBinding
import com.selveria.componenttrade.databinding.TradeLayoutScoreListPopBinding
import com.selveria.componenttrade.ui.adapter.ProfitLotsListAdapter

/**
 * Bottom popup listing profit and lots, sortable by either column and filtered by a time range.
 */
class ProfitLotsListPop(context: Context) :
    BottomPopupBindingView<TradeLayoutScoreListPopBinding>(
        context
    ), View.OnClickListener {

    /**
     * Created in onCreate, so it is null until the popup is shown and setData only refreshes rows
     * after that.
     */
    private var profitLotsAdapter: ProfitLotsListAdapter? = null
    private var headerBinding: TradeItemProfitLotsTitleBinding? = null
    var itemChildClickListener: OnItemChildClickListener? = null
    var checkedChangeListener: OnCheckedChangeListener? = null
    private var title: String = ResUtils.getString(R.string.trade_instrument)
    private var summaryTitle: String =
        ResUtils.getString(com.selveria.componenttrade_export.R.string.trade_export_chart_total)
    private var confirmText: String = ResUtils.getString(com.selveria.basic.R.string.cancel)

    /**
     * Shared with the adapter by reference, so clearing and refilling it in setData or
     * setDataItems changes what the adapter shows without building a new adapter.
     */
    private var profitLotsData: ArrayList<TradeInfoItemBean> = ArrayList()
    val timeFilters = TimeSelectUtils.getShortFilter()

    /**
     * Changed in place by every sort and time change and passed to checkedChangeListener as that
     * same object, so a receiver that keeps it will see later changes.
     */
    private var request: ProfitLotsRequest = ProfitLotsRequest(ProfitLotsRequest.SOURCE_FOR_POP)

    // Estimates the remaining scroll distance, assuming every item is as tall as the first visible one.
    private fun calcRemainingScroll(recyclerview: RecyclerView): Int {
        val layoutManager = recyclerview.layoutManager as LinearLayoutManager
        val firstVisibleView: View = recyclerview.getChildAt(0)
        val n = layoutManager.findFirstVisibleItemPosition()
        val itemCount = layoutManager.itemCount
        val rvHeight = recyclerview.height
        val itemHeight = firstVisibleView.height
        layoutManager.getDecoratedBottom(firstVisibleView)
        // For example, 20 items, first visible position 3, item height 60 and view height 400 give
        // (20 - 1 - 3) * 60 - 400 = 560; the result goes negative once the remaining items fit
        // inside the view.
        return (itemCount - 1 - n) * itemHeight - rvHeight
    }

    private fun initHeader() {
        headerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.trade_item_profit_lots_title,
            null,
            false
        )

        // Links each sort text to the other as its target, tying the two columns' states together.
        headerBinding?.profitSelectText?.targetView = headerBinding?.lotsSelectText
        headerBinding?.lotsSelectText?.targetView = headerBinding?.profitSelectText
        headerBinding?.profitSelectText
            ?.withNormalTextColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
            ?.withDownTextColor(ResUtils.getColor(com.selveria.followtraders_export.R.color.follow_trader_orange_color))
            ?.withUpTextColor(ResUtils.getColor(com.selveria.followtraders_export.R.color.follow_trader_orange_color))
            ?.withDownDrawable(ResUtils.getDrawable(R.mipmap.trade_arrow_down_orange))
            ?.withUpDrawable(ResUtils.getDrawable(R.mipmap.trade_arrow_up_orange))
        headerBinding?.lotsSelectText
            ?.withNormalTextColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
            ?.withDownTextColor(ResUtils.getColor(com.selveria.followtraders_export.R.color.follow_trader_orange_color))
            ?.withUpTextColor(ResUtils.getColor(com.selveria.followtraders_export.R.color.follow_trader_orange_color))
            ?.withDownDrawable(ResUtils.getDrawable(R.mipmap.trade_arrow_down_orange))
            ?.withUpDrawable(ResUtils.getDrawable(R.mipmap.trade_arrow_up_orange))

        // Lots descending is the starting sort; it is applied before either status listener is
        // attached, so it sends no request to checkedChangeListener.
        headerBinding?.lotsSelectText?.updateStatus(2)
        headerBinding?.profitSelectText?.withOnStatusChangeListener { status ->
            when (status) {
                1 -> {
                    request.orderBy("ASC")
                    request.sort("profit")
                    checkedChangeListener?.onCheckedChanged(request)
                }
                2 -> {
                    request.orderBy("DESC")
                    request.sort("profit")
                    checkedChangeListener?.onCheckedChanged(request)
                }
            }
        }

        // Same mapping as the profit column, but sorting by lots.
        headerBinding?.lotsSelectText?.withOnStatusChangeListener { status ->
            when (status) {
                1 -> {
                    request.orderBy("ASC")
                    request.sort("lots")
                    checkedChangeListener?.onCheckedChanged(request)
                }
                2 -> {
                    request.orderBy("DESC")
                    request.sort("lots")
                    checkedChangeListener?.onCheckedChanged(request)
                }
            }
        }


    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {

        // Clears every flag first so that at most one filter, the first whose type matches
        // request.time, ends up marked; if none matches, the button keeps its layout text.
        timeFilters.forEach {
            it.isSelected = false
        }

        timeFilters.find {
            it.type == request.time
        }?.apply {
            isSelected = true
            mBinding?.selectorTimeButton?.text = this.title
        }
        // Each tap opens a new time selector over the shared timeFilters list; a pick writes its
        // type into request.time, relabels the button and notifies the listener.
        mBinding?.selectorTimeButton?.setThrottledClickListener {
            XPopup.Builder(context)
                .asCustom(
                    TimeSelectorPop(context)
                        .setList(timeFilters)
                        .setTitle(ResUtils.getString(com.selveria.basic.R.string.basic_time_chooser))
                        .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                            override fun onCheckedChanged(item: TimeSelectorBean) {
                                request.time(item.type)
                                mBinding?.selectorTimeButton?.text = item.title
                                checkedChangeListener?.onCheckedChanged(request)
                            }
                        })
                )
                .show()
        }
        mBinding?.dismissIcon?.setThrottledClickListener {
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.trade_layout_score_list_pop
    }

    /**
     * Sets the initial selection only when called before onCreate, because initListener reads
     * request.time there; a later call changes the request but not the button label.
     */
    fun setTime(time: Int): ProfitLotsListPop {
        request.time(time)
        return this
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm, R.id.iv_dismiss -> dismiss()
        }
    }

    /**
     * The header is inflated and added to the adapter before the adapter is attached to the list,
     * and initListener runs last, once the binding views exist.
     */
    override fun onCreate() {
        super.onCreate()
        mBinding?.tvConfirm?.setOnClickListener(this)
        mBinding?.tvTitle?.text = title
        mBinding?.tvConfirm?.text = confirmText
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding?.recyclerView?.layoutManager = layoutManager
        // Wraps profitLotsData itself, so rows supplied through setDataItems before the popup is
        // shown appear as soon as the adapter is attached.
        profitLotsAdapter = ProfitLotsListAdapter(profitLotsData, 1)

        initHeader()

        headerBinding?.let {header ->
            profitLotsAdapter?.addHeaderView(header.root)
        }

        mBinding?.recyclerView?.adapter = profitLotsAdapter
        // A zero change duration makes notified rows update at once instead of cross-fading.
        mBinding?.recyclerView?.itemAnimator?.changeDuration = 0
        profitLotsAdapter?.notifyDataSetChanged()

        initListener()
    }

    fun setConfirmText(confirmText: String): ProfitLotsListPop {
        this.confirmText = confirmText
        return this
    }

    /**
     * Replaces the rows and refreshes the adapter if it exists; before onCreate only the list
     * changes.
     */
    fun setData(dataList: List<TradeInfoItemBean>): ProfitLotsListPop {
        profitLotsData.clear()
        profitLotsData.addAll(dataList)
        profitLotsAdapter?.notifyDataSetChanged()
        return this
    }
    /**
     * Replaces the rows without notifying the adapter, so the rows show only once the adapter is
     * created or notified later.
     */
    fun setDataItems(dataList: List<TradeInfoItemBean>): ProfitLotsListPop {
        profitLotsData.clear()
        profitLotsData.addAll(dataList)
        return this
    }

    fun chainCheckedChangeListener(listener: OnCheckedChangeListener): ProfitLotsListPop {
        checkedChangeListener = listener
        return this
    }

    fun chainItemChildClickListener(listener: OnItemChildClickListener): ProfitLotsListPop {
        itemChildClickListener = listener
        return this
    }

    fun setSummaryTitle(summaryTitle: String): ProfitLotsListPop {
        this.summaryTitle = summaryTitle
        return this
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(request: ProfitLotsRequest)
    }

    interface OnItemChildClickListener {
        fun onItemChildClick(tradeInfoItemBean: TradeInfoItemBean)
    }

    fun setTitle(title: String): ProfitLotsListPop {
        this.title = title
        return this
    }
}
