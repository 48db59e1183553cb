/*
 * Shows one trading instrument's specification sheet, its margin figures and its weekly trading
 * sessions. initData takes the symbol from the view model's current value and stores it in
 * `symbol`, then fills the screen in three steps: label/value rows for the specification list,
 * three margin text views, and a session list of per-day time ranges. The specification rows live
 * in a list the fragment owns and shares with its adapter, and the session rows go through a
 * binder adapter. If the view model holds no value, none of the three steps run.
 */
package com.selveria.componenttrade.ui.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.SpecificationDetailBean
import com.selveria.componenttrade.databinding.TradeItemSymbolSessionBinding
import com.selveria.componenttrade.databinding.TradeLayoutTradeDetailBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.ui.adapter.SpecificationDetailAdapter
import com.selveria.componenttrade_export.bean.viewmodel.SymbolTradeViewModel
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.mt.MT4Symbol
import kotlin.math.pow

class SymbolDetailFragment : MFragment<EPresenter, TradeLayoutTradeDetailBinding>() {

    /**
     * Every bind method reads this; while it is null they add no rows and set no margin text.
     */
    var symbol: MT4Symbol? = null

    /**
     * Looked up under a fixed key on the hosting activity, so it is the same instance as any other
     * caller on that activity that uses the same key and class.
     */
    private val symbolTradeViewModel: SymbolTradeViewModel by lazy {
        ViewModelProviders.of(activityInstance).get("/trade/symbol_trade", SymbolTradeViewModel::class.java)
    }

    /**
     * Passed by reference to tradeDetailAdapter, so bindSpecifications edits it in place and then
     * notifies; putting a new list here would leave the adapter showing the old one.
     */
    private val specificationDetails = arrayListOf<SpecificationDetailBean>()

    private val tradeDetailAdapter: SpecificationDetailAdapter by lazy {
        SpecificationDetailAdapter(specificationDetails)
    }

    /**
     * Has one binder, which turns each SymbolSessionDataModel row into a day/time item.
     */
    private val sessionAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(SymbolSessionDataModel::class.java, SessionBinder())
        }
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.trade_layout_trade_detail
    }

    /**
     * symbol must be set before the three bind calls because each reads it; with no value present
     * the views keep their layout defaults.
     */
    override fun initData() {
        symbolTradeViewModel.symbolTradeDataModel.value?.let { model ->
            symbol = model.model
            bindSpecifications()
            bindMarginInfo()
            setupSessions()
        }
    }

    /**
     * Does nothing; all content comes from the view model in initData.
     */
    override fun loadData() {

    }

    private fun bindSpecifications() {
        // 规格
        binding?.tradeDetailRecyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.tradeDetailRecyclerView?.adapter = tradeDetailAdapter
        // Clearing first makes a repeat call replace the rows instead of adding a second copy.
        specificationDetails.clear()
        symbol?.let { symbolResponse ->
            specificationDetails.add(
                SpecificationDetailBean(ResUtils.getString(R.string.trade_instrument), symbolResponse.title ?: "--")
            )
            // 特定标的类型
            specificationDetails.add(
                SpecificationDetailBean(ResUtils.getString(R.string.trade_specification_type), getSymbolCategoryTitle())
            )
            // 小数位
            specificationDetails.add(
                SpecificationDetailBean(
                    ResUtils.getString(R.string.trade_digits),
                    symbolResponse.digits.toString()
                )
            )
            // 合约大小
            specificationDetails.add(
                SpecificationDetailBean(
                    ResUtils.getString(R.string.trade_contract_size),
                    "${DoubleUtil.setDoubleStr(symbolResponse.contractsize)} ${symbolResponse.contractSizeUnit}"
                )
            )
            // 最小交易量
            specificationDetails.add(
                SpecificationDetailBean(
                    ResUtils.getString(R.string.trade_minmum_contract_size),
                    String.format(
                        ResUtils.getString(R.string.trade_s_lots),
                        DoubleUtil.formatDecimalAndSetCommaRemoveUnUseZero(symbolResponse.minNum, 2)
                    )
                )
            )
            // 最大交易量
            specificationDetails.add(
                SpecificationDetailBean(
                    ResUtils.getString(R.string.trade_maximum_contract_size),
                    String.format(
                        ResUtils.getString(R.string.trade_s_lots),
                        DoubleUtil.formatDecimalAndSetCommaRemoveUnUseZero(symbolResponse.maxNum, 2)
                    )
                )
            )
            // 交易量步长
            specificationDetails.add(
                SpecificationDetailBean(
                    ResUtils.getString(R.string.trade_size_increment_lots),
                    String.format(
                        ResUtils.getString(R.string.trade_s_lots),
                        DoubleUtil.formatDecimalAndSetCommaRemoveUnUseZero(symbolResponse.numStep, 2)
                    )
                )
            )
            // 最小价格波动
            specificationDetails.add(
                SpecificationDetailBean(
                    ResUtils.getString(R.string.trade_minimum_price_increment),
                    if (symbolResponse.ins_Type == 3) {
                        // For ins_Type 3 the increment is pipValue divided by contractsize, shown
                        // to `digits` places, e.g. pipValue 1.0 and contractsize 100 at digits 2
                        // give 0.01.
                        StringUtils.getStringByDigits(
                            symbolResponse.pipValue / symbolResponse.contractsize,
                            symbolResponse.digits
                        )
                    } else {
                        // A tickSize of 0.0 counts as not set, so one unit of the last decimal
                        // place is shown instead, e.g. digits 5 gives 10^-5, 0.00001.
                        if (symbolResponse.tickSize == 0.0) {
                            StringUtils.getStringByDigits(
                                10.0.pow((symbolResponse.digits * -1).toDouble()),
                                symbolResponse.digits
                            )
                        } else {
                            // Uses Double.toString, so it is not rounded to `digits`, and very
                            // small values print in exponent form such as 1.0E-4.
                            symbolResponse.tickSize.toString()
                        }
                    }
                )
            )
            // 每手点值或跳动值
            specificationDetails.add(
                SpecificationDetailBean(
                    when (symbolResponse.ins_Type) {
                        // Types 3 and 4 get the tick label and all others the pip label; the value
                        // is pipValue in both cases.
                        3, 4 -> ResUtils.getString(R.string.trade_tick_value_per_lot)
                        else -> ResUtils.getString(R.string.trade_pip_value_per_lot)
                    },
                    "${DoubleUtil.setDoubleStr(symbolResponse.pipValue)} ${symbolResponse.quotedCurrency}"
                )
            )
            // 杠杆限制
            specificationDetails.add(
                SpecificationDetailBean(
                    ResUtils.getString(R.string.trade_leverage_limit),
                    if (symbolResponse.leverageLimit > 0) {
                        "${symbolResponse.leverageLimit}:1"
                    } else {
                        "--"
                    }
                )
            )
            // 最大净持仓量
            specificationDetails.add(
                SpecificationDetailBean(
                    ResUtils.getString(R.string.trade_maximum_net_open_position),
                    String.format(ResUtils.getString(R.string.trade_s_lots), "200")
                )
            )
            // 止损位
            specificationDetails.add(
                SpecificationDetailBean(
                    ResUtils.getString(R.string.trade_stop_level),
                    "${symbolResponse.limitStopLevel} ${symbolResponse.limitStopLevelUnit ?: ""}"
                )
            )
            // 交易时效
            specificationDetails.add(
                SpecificationDetailBean(
                    ResUtils.getString(R.string.trade_time_in_force),
                    symbolResponse.timeInForce
                )
            )

            // 是否有掉期
            if (symbolResponse.swapEnable) {
                // 掉期类型
                try {
                    // swapType is used as an index into the swap type names; if the index is out
                    // of range the exception is caught, this one row is left out, and the rows
                    // after it are still added.
                    specificationDetails.add(
                        SpecificationDetailBean(
                            ResUtils.getString(R.string.trade_swap_mode),
                            ResUtils.getStringArr(R.array.swaptype_strings)[symbolResponse.swapType]
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // 多头利息
                specificationDetails.add(
                    SpecificationDetailBean(
                        ResUtils.getString(R.string.trade_swap_long),
                        if (symbolResponse.swapLong == 0.0) {
                            // A zero swap shows the resource text in place of a number, and only
                            // exactly 0.0 does.
                            ResUtils.getString(R.string.trade_free_subscribe)
                        } else {
                            DoubleUtil.formatDecimal(symbolResponse.swapLong)
                        }
                    )
                )
                // 空头利息
                specificationDetails.add(
                    SpecificationDetailBean(
                        ResUtils.getString(R.string.trade_swap_short),
                        if (symbolResponse.swapShort == 0.0) {
                            ResUtils.getString(R.string.trade_free_subscribe)
                        } else {
                            DoubleUtil.formatDecimal(symbolResponse.swapShort)
                        }
                    )
                )
                // 3天掉期
                try {
                    // swapRollover3days indexes the weekday names; if it is out of range only this
                    // row is dropped.
                    specificationDetails.add(
                        SpecificationDetailBean(
                            ResUtils.getString(R.string.trade_3_day_swaps),
                            ResUtils.getStringArr(R.array.week_strings)[symbolResponse.swapRollover3days]
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Runs even when symbol is null, so the list then shows no rows.
        tradeDetailAdapter.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    fun bindMarginInfo() {
        // The three margin values are set as the symbol's text fields with no formatting.
        symbol?.let { symbolResponse ->
            // 维持保证金
            binding?.maintenanceMarginValue?.text = symbolResponse.margin
            // 周末保证金
            binding?.weekendMarginValue?.text = symbolResponse.overnight
            // 对冲保证金
            binding?.hedgingMarginValue?.text = symbolResponse.hedging
        }
    }

    @SuppressLint("SetTextI18n")
    fun setupSessions() {
        // The time zone label is joined to UserManager's value with a literal "+" between them.
        binding?.timeZoneValue?.text = "${ResUtils.getString(R.string.trade_time_zone)}+${UserManager.getTimeZone()}"
        // RecyclerView
        binding?.sessionRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter is attached before the rows are built; setList below replaces its whole
        // content.
        binding?.sessionRecyclerView?.adapter = sessionAdapter

        symbol?.let { symbolResponse ->
            runCatching {
                val sessionList = ArrayList<SymbolSessionDataModel>()
                val week = ResUtils.getStringArr(R.array.week_strings)
                symbolResponse.tradeSessions.forEachIndexed { index, bean ->
                    val wk = week[index % week.size]
                    // A day with a null or empty trade list shows "--".
                    val timeSlot = if (bean.trade.isNullOrEmpty()) {
                        "--"
                    } else {
                        // open and close are minute counts; each gives hour = minutes / 60 and
                        // minute = minutes % 60, and each range goes on its own line.
                        bean.trade.map { trade ->
                            var openHour = trade.open / 60
                            // Only hours above 24 are reduced, so 1440 stays 24:00 while 1500
                            // gives hour 25, reduced to 01:00.
                            if (openHour > 24) {
                                openHour %= 24
                            }
                            val openMin = trade.open % 60
                            var closeHour = trade.close / 60
                            if (closeHour > 24) {
                                closeHour %= 24
                            }
                            val closeMin = trade.close % 60
                            "${formatTime(openHour, openMin)} - ${formatTime(closeHour, closeMin)}"
                        }.joinToString("\n")
                    }
                    val sessionLine = SymbolSessionDataModel(wk, timeSlot)
                    sessionList.add(sessionLine)
                }
                sessionAdapter.setList(sessionList)
            }
        }
    }

    private fun formatTime(h: Int, m: Int): String {
        // Pads each part below 10 with a leading zero, e.g. formatTime(9, 5) gives "09:05".
        return "${if (h < 10) "0$h" else h}:${if (m < 10) "0$m" else m}"
    }

    /**
     * Scans the keys of the symbol type map and takes the title of the first key whose category
     * equals the symbol's; it gives "--" when none matches or the matching title is null.
     */
    private fun getSymbolCategoryTitle(): String {
        var categoryTitle = "--"
        OnlineOrderDataManager.getSymbolTypeMapOrEmpty().keys.forEach { category ->
            if (symbol?.category == category.category) {
                categoryTitle = category.title ?: "--"
                // forEach is inline, so this return leaves getSymbolCategoryTitle at once and ends
                // the scan at the first match.
                return categoryTitle
            }
        }
        return categoryTitle
    }

    /**
     * Inflates one session row and copies the day and time text into its two views.
     */
    class SessionBinder : QuickDataBindingItemBinder<SymbolSessionDataModel, TradeItemSymbolSessionBinding>() {
        override fun convert(holder: BinderDataBindingHolder<TradeItemSymbolSessionBinding>, data: SymbolSessionDataModel) {
            with(holder.dataBinding) {
                tvWeek.text = data.weekText
                tvTime.text = data.timeText
            }
        }

        override fun onCreateDataBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): TradeItemSymbolSessionBinding {
            // attachToParent is false because RecyclerView adds the row view itself.
            return TradeItemSymbolSessionBinding.inflate(layoutInflater, parent, false)
        }
    }

    /**
     * The fields are private in the constructor and exposed only through read-only getters; data
     * class equality compares both.
     */
    data class SymbolSessionDataModel(
        private val week: CharSequence = "",
        private val time: CharSequence = ""
    ) {
        val weekText: CharSequence get() = week
        val timeText: CharSequence get() = time
    }

    companion object {
        /**
         * Takes no arguments; the fragment gets its data from the activity's view model, not from
         * a bundle.
         */
        fun newInstance(): SymbolDetailFragment {
            return SymbolDetailFragment()
        }
    }
}
