/*
 * Bottom sheet that lists either chart indicators (TYPE_INDEX) or tradable symbols (TYPE_SYMBOL);
 * the constructor's type fixes the mode. Both modes share dataList, which the adapter holds by
 * reference, so loadChartModels and loadSymbols refill it in place and then refresh the list. In
 * index mode a tap toggles one indicator, works out the resulting chart type, saves every row's
 * selection flag and reports the result through SelectItemListener. In symbol mode a tap makes
 * that row the only selected one, reports it and closes the sheet. Symbol mode also shows a search
 * box whose text filters the list by name, rebuilding it from all symbols on each change.
 */
package com.selveria.componenttrade_export.kchart.pop

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.ui.widget.xpop.BottomPopupView
import com.selveria.componenttrade_export.bean.viewmodel.ChartSymbolModel
import com.selveria.componenttrade_export.kchart.KBaseChart
import com.selveria.componenttrade_export.kchart.KBaseChart.KLineType.KBOLL
import com.selveria.componenttrade_export.kchart.KBaseChart.KLineType.KMA
import com.selveria.componenttrade_export.kchart.KBaseChart.KLineType.KMAANDBOLL
import com.selveria.componenttrade_export.kchart.KBaseChart.KLineType.MACD
import com.selveria.componenttrade_export.kchart.KBaseChart.KLineType.NONE
import com.selveria.componenttrade_export.kchart.KBaseChart.KLineType.RSI
import com.selveria.componenttrade_export.kchart.flagCacheName
import com.selveria.componenttrade_export.kchart.getChartSymbols
import com.selveria.libtrade.manager.OnlineOrderDataManager

@SuppressLint("ViewConstructor")
class ChartSymbolXpop(context: Context, private val type: Int = TYPE_INDEX) :
        BottomPopupView(context), OnItemChildClickListener, TextWatcher {
    companion object {
        const val TYPE_INDEX = 1
        const val TYPE_SYMBOL = 2
        /**
         * Preferences key under which saveSelectState writes the comma-joined selection flags.
         */
        const val SELECT_STATE_KEY = "selectstate"
    }

    private var layoutParent: ConstraintLayout? = null
    private var searchGroup: Group? = null
    private var searchEdit: EditText? = null
    private var searchTip: TextView? = null
    private var dismissView: ImageView? = null
    private var searchLayout: ConstraintLayout? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: ChartSymbolXpopAdapter? = null
    /**
     * Backing list shared with the adapter; the index-mode helpers at the end read fixed positions
     * 2 to 7, so a tap on any row from position 2 on needs at least eight entries.
     */
    private var dataList = ArrayList<ChartSymbolModel>()
    private var selectItemListener: SelectItemListener? = null

    /**
     * Symbol name that loadSymbols marks as selected; it is stored so that rebuilding the list
     * during a search keeps that mark.
     */
    private var keyword: String? = ""

    override fun getImplLayoutId(): Int {
        return com.selveria.componenttrade_export.R.layout.trade_export_layout_chart_symbol_xpop
    }

    override fun onCreate() {
        super.onCreate()
        layoutParent = findViewById(com.selveria.componenttrade_export.R.id.cl_parent)
        searchTip = findViewById(com.selveria.componenttrade_export.R.id.tv_blog_search)
        searchEdit = findViewById(com.selveria.componenttrade_export.R.id.et_search)
        searchGroup = findViewById(com.selveria.componenttrade_export.R.id.group_search)
        dismissView = findViewById(com.selveria.componenttrade_export.R.id.iv_dismiss)
        searchLayout = findViewById(com.selveria.componenttrade_export.R.id.search_layout)
        recyclerView = findViewById(com.selveria.componenttrade_export.R.id.recyclerView)

        recyclerView?.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // Built on dataList itself, so later clears and additions to dataList are what the adapter
        // shows.
        adapter = ChartSymbolXpopAdapter(dataList)
        recyclerView?.adapter = adapter
        // Only the row parent for the current mode is registered, so onItemChildClick receives
        // just that mode's row taps.
        if (type == TYPE_INDEX) {
            adapter?.addChildClickViewIds(com.selveria.componenttrade_export.R.id.item_cl_index_parent)
        } else {
            adapter?.addChildClickViewIds(com.selveria.componenttrade_export.R.id.item_cl_symbol_parent)
        }
        adapter?.setOnItemChildClickListener(this)
        dismissView?.setThrottledClickListener {
            dismiss()
        }

        searchGroup?.visibility = (if (type == TYPE_SYMBOL) View.VISIBLE else View.GONE)
        if (type == TYPE_SYMBOL) {
            val layoutParams = recyclerView?.layoutParams as? ConstraintLayout.LayoutParams
            // The search list takes 60% of the screen height, e.g. a 2000 px screen gives a 1200
            // px list.
            layoutParams?.height = (ScreenUtils.getScreenHeight() * 0.6).toInt()
            layoutParams?.width = LayoutParams.MATCH_PARENT
        }

        searchEdit?.onFocusChangeListener = OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            onSearchFocusChanged(
                v, hasFocus
            )
        }
        searchEdit?.addTextChangedListener(this)
    }

    private fun onSearchFocusChanged(v: View?, hasFocus: Boolean) {
        if (searchTip != null) {
            // The hint shows only while the box is unfocused and empty, e.g. when focus leaves
            // with no text typed.
            searchTip?.setVisibleOrGone(!hasFocus && searchEdit?.text.isNullOrEmpty())
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            com.selveria.componenttrade_export.R.id.item_cl_index_parent -> {
                //指标模式
                val item = dataList[position]
                // Toggled before the chart type is worked out, so the checks below see the new
                // state.
                item.isSelect = !item.isSelect
                // True when none of the rows at positions 3 to 7 is selected.
                fun isEmptyNormal() = !isMaSelected() && !isEmaSelected() && !isSarSelected() && !isVolSelected() && !isKdjSelected()
                // Positions 0 and 1 map straight to MACD and RSI. Any other position yields the
                // main-chart overlay from the Bollinger row at 2 plus rows 3 to 7. For example,
                // Bollinger on with MA on gives KMAANDBOLL, Bollinger alone gives KBOLL, MA
                // without Bollinger gives KMA, and nothing selected gives NONE.
                var selectType = when (position) {
                    0 -> {
                        MACD
                    }
                    1 -> {
                        RSI
                    }
                    2 -> {
                        //判断非bollinger之外的其他指标是否未被选中，如果都没被选中，则当前boll被选中时为KBOLL，否则都为KMAANDBOLL
                        if (isBollSelected()) {
                            if (isEmptyNormal()) {
                                KBOLL
                            } else {
                                KMAANDBOLL
                            }
                        } else {
                            if (isEmptyNormal()) {
                                NONE
                            } else {
                                KMA
                            }
                        }

                    }
                    else -> {
                        if (isBollSelected()) {
                            if (isEmptyNormal()) KBOLL else KMAANDBOLL
                        } else {
                            if (isEmptyNormal()) NONE else KMA
                        }
                    }
                }
                saveSelectState()
                // Reports the type together with the tapped row's new flag, so for MACD and RSI
                // isSelected tells whether the indicator was switched on or off.
                selectItemListener?.selectIndexItem(selectType, dataList[position].isSelect)
                this.adapter?.notifyDataSetChanged()
            }
            // Tapping the row that is already selected returns early without closing the sheet.
            // Otherwise every row's flag is reset so that only the tapped row stays selected.
            com.selveria.componenttrade_export.R.id.item_cl_symbol_parent -> {
                //切换产品
                if (this.adapter?.data?.get(position)?.isSelect == true) {
                    //选中已经选中的
                    return
                }
                //设置为选中
                this.adapter?.data?.forEachIndexed { index, chartSymbolModel ->
                    chartSymbolModel.isSelect = position == index
                }
                this.adapter?.notifyDataSetChanged()
                // The model is read after reselection, so it arrives with isSelect set to true.
                selectItemListener?.selectSymbolItem(this.adapter?.data?.get(position))
                dismiss()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    // data 的 setter 仅在库内部可见
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Each change rebuilds the list from all symbols through loadSymbols. Empty text keeps
        // that full list. Any other text narrows it by a case-insensitive substring match on name,
        // e.g. "ab" keeps a symbol named "xABy".
        if (s!!.isEmpty()) {
            searchTip?.visibility = View.VISIBLE
            loadSymbols(keyword)
        } else {
            searchTip?.visibility = View.GONE
            //匹配出相似的产品
            // setList below narrows dataList itself, so each search starts from all the symbols
            loadSymbols(keyword)
            val tempData = ArrayList<ChartSymbolModel>()
            dataList.forEach {
                val name = it.name
                if (name.contains(s.toString(), true)) {
                    tempData.add(it)
                }
            }
            adapter?.setList(tempData)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    fun setSelectItemListener(listener: SelectItemListener): ChartSymbolXpop {
        this.selectItemListener = listener
        return this
    }

    /**
     * 保存当前选中状态
     */
    private fun saveSelectState() {
        var store = ""
        dataList.forEachIndexed { index, chartSymbolModel ->
            store += if (index == dataList.size - 1) {
                chartSymbolModel.isSelect
            } else {
                "${chartSymbolModel.isSelect},"
            }
        }
        // Written to the flagCacheName preferences file each time an indicator row is toggled.
        SPUtils.getInstance(flagCacheName, Context.MODE_PRIVATE).put(SELECT_STATE_KEY, store)
    }

    interface SelectItemListener {
        fun selectIndexItem(type: KBaseChart.KLineType, isSelected: Boolean)

        fun selectSymbolItem(chartSymbolModel: ChartSymbolModel?)
    }

    /**
     * Turns each entry of allSymbols into a symbol row, selected only when its symbolName equals
     * keyword. The keyword is also stored for later search rebuilds.
     */
    fun loadSymbols(keyword: String?): ChartSymbolXpop {
        this.keyword = keyword
        dataList.clear()
        OnlineOrderDataManager.allSymbols.values.forEach {
            val chartSymbolModel = ChartSymbolModel()
            // TYPE_SYMBOL picks the symbol row layout in the adapter.
            chartSymbolModel.type = TYPE_SYMBOL
            chartSymbolModel.name = it.symbolName
            chartSymbolModel.title = it.title
            chartSymbolModel.isSelect = it.symbolName == keyword
            dataList.add(chartSymbolModel)
        }
        // Before onCreate the adapter is null, so only dataList is filled, and the adapter created
        // in onCreate picks it up.
        adapter?.notifyDataSetChanged()
        return this
    }

    /**
     * Replaces dataList with the rows from getChartSymbols; index mode depends on this order for
     * the fixed positions read below.
     */
    fun loadChartModels(): ChartSymbolXpop {
        dataList.clear()
        dataList.addAll(getChartSymbols(context))
        adapter?.notifyDataSetChanged()
        return this
    }

    /**
     * These read fixed positions with no bounds check, so on a shorter dataList they throw
     * IndexOutOfBoundsException.
     */
    fun isMaSelected() = dataList[3].isSelect

    fun isEmaSelected() = dataList[4].isSelect

    fun isSarSelected() = dataList[5].isSelect

    fun isVolSelected() = dataList[6].isSelect

    fun isKdjSelected() = dataList[7].isSelect

    fun isBollSelected() = dataList[2].isSelect
}
