/*
 * Shows a full-screen picker where the user chooses one of three scopes; the third scope reveals a
 * checkable symbol list headed by an "All" row, and the choice goes back through
 * OnCheckedChangeListener. Callers set it up with the chained setters and setData before it is
 * created, because onCreate reads the title, confirmText, mode, selectionMode and both lists once.
 * originList holds the rows and their isSelected flags, and selectedItems is the set reported on
 * confirm. Each click handler updates both, then syncs the header checkbox and the confirm button.
 */
package com.selveria.componenttrade.ui.widget.pop

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.xpop.FullScreenPopupView
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.databinding.TradeLayoutChooseSymbolPopBinding
import com.solvator.quickadapter.AdapterWrap
import com.gyf.immersionbar.ImmersionBar

/**
 * mode only controls whether the three scope rows are visible: MODE_SINGLE_B shows them and any
 * other value hides them, though a scope is still pre-clicked either way.
 */
class SymbolSelectorPop(
    context: Context,
    private var mode: Int = MODE_SINGLE_A
) : FullScreenPopupView<TradeLayoutChooseSymbolPopBinding>(context) {

    /**
     * Rows in display order; the adapter is built from this list, and item clicks index into it.
     */
    private val originList = arrayListOf<TimeSelectorBean>()
    /**
     * Selection reported on confirm; it can hold the caller's checkedList instances rather than
     * originList's, so add and remove depend on TimeSelectorBean equality.
     */
    private val selectedItems = mutableSetOf<TimeSelectorBean>()

    private var title: String = ResUtils.getString(R.string.trade_symbol)
    private var confirmText: String = ResUtils.getString(com.selveria.basic.R.string.confirm)

    private var adapter: SymbolSelectorAdapter? = null
    private var headerCheckBox: CheckBox? = null

    fun setTitle(title: String): SymbolSelectorPop {
        this.title = title
        return this
    }

    fun setConfirmText(confirmString: String): SymbolSelectorPop {
        this.confirmText = confirmString
        return this
    }

    /**
     * Chooses the scope clicked during onCreate: MODE_NONE picks the first row, MODE_ALL the
     * second, and anything else the symbol row; the default of 1 (MODE_ALL) starts with the list
     * hidden.
     */
    private var selectionMode = 1

    var listener: OnCheckedChangeListener? = null


    /**
     * A non-empty checkedList marks rows by title match; an empty one means every row is selected.
     */
    fun setData(list: List<TimeSelectorBean>, checkedList: Set<TimeSelectorBean>): SymbolSelectorPop {
        this.originList.clear()
        this.originList.addAll(list)

        selectedItems.clear()
        selectedItems.addAll(checkedList)

        // Example: with list A, B, C and checked {B2}, where B2.title equals B.title, all flags
        // are cleared, B2 is flagged, then B is flagged by the title match, so only B shows
        // checked and selectedItems is {B2}.
        if(checkedList.isNotEmpty()){
            originList.forEach { it.isSelected = false }
            selectedItems.forEach { it.isSelected = true }
            originList.forEach { item ->
                selectedItems.forEach { selectedItem ->
                    if (item.title == selectedItem.title) {
                        item.isSelected = true
                    }
                }
            }
        }else{
            // Flags and set both take every row, so the header starts checked.
            originList.forEach { it.isSelected = true }
            selectedItems.addAll(originList)
        }
        return this
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener): SymbolSelectorPop {
        this.listener = listener
        return this
    }

    fun setSelectionMode(mode: Int): SymbolSelectorPop {
        this.selectionMode = mode
        return this
    }

    fun setMode(mode: Int): SymbolSelectorPop {
        this.mode = mode
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.trade_layout_choose_symbol_pop

    /**
     * The adapter must exist before addHeaderView, and the starting scope is applied before the
     * header state sets the confirm button.
     */
    override fun onCreate() {
        super.onCreate()
        mBinding?.tvTitle?.text = title
        mBinding?.sureButton?.text = confirmText
        initRecyclerView()

        // Extra top padding from ImmersionBar.getStatusBarHeight is added only when the context is
        // an Activity.
        val activity = context as? Activity
        activity?.run {
            mBinding.clHeader.let {
                // The first value keeps the left padding; the second adds the status bar height to
                // the top padding.
                val params = it.paddingLeft to it.paddingTop + ImmersionBar.getStatusBarHeight(this)
                it.setPadding(params.first, params.second, it.paddingRight, it.paddingBottom)
            }
        }

        initSelectionState()
        addHeaderView()
        bindListeners()
        adapter?.notifyDataSetChanged()
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding?.recyclerView?.layoutManager = layoutManager
        adapter = SymbolSelectorAdapter(originList)
        adapter?.addChildClickViewIds(R.id.cl_parent)
        adapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.cl_parent) {
                // The listener's position indexes originList directly, while adapter positions are
                // shifted by the header.
                val selectionBean = originList[position]
                // The flag and the set are toggled together so the row's checkbox and the reported
                // selection stay in step.
                selectionBean.isSelected = !selectionBean.isSelected
                if (selectionBean.isSelected) {
                    selectedItems.add(selectionBean)
                } else {
                    selectedItems.remove(selectionBean)
                }
                updateHeaderCheckState()
                adapter?.notifyItemChanged(position + 1)  // +1 because of header view
            }
        }
        mBinding?.recyclerView?.adapter = adapter
    }

    /**
     * With 3 rows: 2 selected unchecks the header and enables confirm; 0 unchecks it and disables
     * confirm; 3 checks it and leaves confirm as it is. Once the header listener is attached,
     * changing isChecked also runs onHeaderCheckedChanged.
     */
    private fun updateHeaderCheckState() {
        if (selectedItems.size > 0 && selectedItems.size < originList.size) {
            headerCheckBox?.isChecked = false
            mBinding?.sureButton?.isEnabled = true
        } else if (selectedItems.size == 0) {
            headerCheckBox?.isChecked = false
            mBinding?.sureButton?.isEnabled = false
        } else if (selectedItems.size == originList.size) {
            headerCheckBox?.isChecked = true
        }
    }

    /**
     * callOnClick runs the handler even when the rows are hidden, so a scope checkbox is always
     * set before confirm.
     */
    private fun initSelectionState() {
        mBinding?.clTradeSelector?.setVisibleOrGone(mode == MODE_SINGLE_B)
        mBinding?.clWdSelector?.setVisibleOrGone(mode == MODE_SINGLE_B)
        mBinding?.clSymbolSelector?.setVisibleOrGone(mode == MODE_SINGLE_B)
        mBinding?.clTradeSelector?.setOnClickListener { onFirstOptionClick(it) }
        mBinding?.clWdSelector?.setOnClickListener { onSecondOptionClick(it) }
        mBinding?.clSymbolSelector?.setOnClickListener { onThirdOptionClick(it) }
        when (selectionMode) {
            MODE_NONE -> mBinding?.clTradeSelector?.callOnClick()
            MODE_ALL -> mBinding?.clWdSelector?.callOnClick()
            else -> mBinding?.clSymbolSelector?.callOnClick()
        }
    }

    /**
     * The three option handlers act like radio buttons: clicking the row that is already checked
     * does nothing. The first and second scopes hide the list and enable confirm whatever is
     * selected.
     */
    private fun onFirstOptionClick(view: View) {
        val isChecked = mBinding?.cbTradeSelector?.isChecked ?: false
        if (!isChecked) {
            mBinding?.cbTradeSelector?.isChecked = true
            mBinding?.cbWdSelector?.isChecked = false
            mBinding?.cbSymbolSelector?.isChecked = false
            mBinding?.recyclerView?.visibility = View.GONE
            mBinding?.sureButton?.isEnabled = true
        }
    }

    private fun onSecondOptionClick(view: View) {
        val isChecked = mBinding?.cbWdSelector?.isChecked ?: false
        if (!isChecked) {
            mBinding?.cbWdSelector?.isChecked = true
            mBinding?.cbTradeSelector?.isChecked = false
            mBinding?.cbSymbolSelector?.isChecked = false
            mBinding?.recyclerView?.visibility = View.GONE
            mBinding?.sureButton?.isEnabled = true
        }
    }

    /**
     * This is the only scope that shows the list, and confirm needs at least one selected row.
     */
    private fun onThirdOptionClick(view: View) {
        val isChecked = mBinding?.cbSymbolSelector?.isChecked ?: false
        if (!isChecked) {
            mBinding?.cbSymbolSelector?.isChecked = true
            mBinding?.recyclerView?.visibility = View.VISIBLE
            mBinding?.cbWdSelector?.isChecked = false
            mBinding?.cbTradeSelector?.isChecked = false
            mBinding?.sureButton?.isEnabled = selectedItems.size > 0
        }
    }

    /**
     * The header reuses the item row layout, titled with the "All" string. Its state is synced
     * before the checked listener is attached, so this first sync does not trigger
     * onHeaderCheckedChanged.
     */
    private fun addHeaderView() {
        val inflater = LayoutInflater.from(context)
        val headerView = inflater.inflate(R.layout.trade_item_selection_symbol_pop, null, false)
        headerView.findViewById<TextView>(R.id.tv_title)?.text = ResUtils.getString(com.selveria.basic.R.string.basic_all)
        headerCheckBox = headerView.findViewById(R.id.cb_check)
        adapter?.addHeaderView(headerView)
        updateHeaderCheckState()  // 更新header marker状态
        headerView.setOnClickListener { onHeaderClick(it) }
        headerCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            onHeaderCheckedChanged(isChecked)
        }
    }

    /**
     * selectedItems is updated before isChecked flips, because the flip fires
     * onHeaderCheckedChanged, which reads the set size. Example: with 3 rows and the header off,
     * the set gets all 3, every flag turns true, and the box checks.
     */
    private fun onHeaderClick(view: View) {
        headerCheckBox?.let {
            val newState = !it.isChecked
            if (newState) {
                selectedItems.addAll(originList)
            } else {
                selectedItems.clear()
            }
            originList.forEachIndexed { index, selectionBean ->
                selectionBean.isSelected = newState
            }
            it.isChecked = newState
            // 使用 notifyDataSetChanged() 更新整个列表
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Outside the symbol scope, the option handlers already left confirm enabled, so nothing
     * changes.
     */
    private fun onHeaderCheckedChanged(isChecked: Boolean) {
        val isThirdSelected = mBinding?.cbSymbolSelector?.isChecked ?: false
        if (isThirdSelected) {
            mBinding?.sureButton?.isEnabled = selectedItems.size > 0
        }
    }

    private fun bindListeners() {
        mBinding?.ivDismiss?.setThrottledClickListener {
            dismiss()
        }
        mBinding?.sureButton?.setThrottledClickListener {
            // The symbol scope falls through to MODE_PARTIAL even when every row is selected.
            val selectionType = when {
                mBinding?.cbTradeSelector?.isChecked == true -> MODE_NONE
                mBinding?.cbWdSelector?.isChecked == true -> MODE_ALL
                else -> MODE_PARTIAL
            }
            // The live selectedItems set itself is passed, not a copy.
            listener?.onSymbols(selectionType, selectedItems)
            dismiss()
        }
    }

    inner class SymbolSelectorAdapter(data: List<TimeSelectorBean>) :
        AdapterWrap<TimeSelectorBean, BaseViewHolder>(R.layout.trade_item_selection_symbol_pop, data) {
        /**
         * Binds data rows only; the header row's checkbox is driven by updateHeaderCheckState and
         * onHeaderClick.
         */
        override fun convert(holder: BaseViewHolder, item: TimeSelectorBean) {
            holder.getView<TextView>(R.id.tv_title).text = item.title
            holder.getView<CheckBox>(R.id.cb_check).apply {
                isChecked = item.isSelected
            }
        }
    }

    /**
     * type is one of MODE_NONE, MODE_ALL or MODE_PARTIAL, chosen from the checked scope.
     */
    interface OnCheckedChangeListener {
        fun onSymbols(type: Int, symbols: Set<TimeSelectorBean>)
    }

    /**
     * MODE_SINGLE_* values apply to mode; MODE_NONE, MODE_ALL and MODE_PARTIAL apply to
     * selectionMode and the reported type. The two groups share the numbers 0 and 1.
     */
    companion object {
        const val MODE_SINGLE_A = 0
        const val MODE_SINGLE_B = 1

        const val MODE_NONE = 0
        const val MODE_ALL = 1
        const val MODE_PARTIAL = 2
    }

}
