/*
 * Shows a bottom popup that filters calendar entries by three on/off toggles and a set of
 * selectable regions. setFilterData fills the popup from the caller's data, and onCreate wires the
 * click handlers. Every change goes through updateFilterState and updateConfirmButton, which keep
 * the toggle views, the check icons and the confirm label's alpha in step with impactList and
 * regionList. When the confirm label is tapped while enabled, both selections are saved as JSON in
 * SPUtils, handed to the listener, and the popup is dismissed.
 */
package com.selveria.componentsocial.ui.widget.pop

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.datamodel.CalendarFilterDataModel
import com.selveria.componentsocial.constants.CALENDAR_IMPACT_KEY
import com.selveria.componentsocial.constants.CALENDAR_REGION_KEY
import com.selveria.componentsocial.databinding.SocialPopCalendarFilterBinding
import com.selveria.componentsocial.ui.adapter.CalendarFilterAdapter
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson

/**
 * @desc 自定义BottomPopup
 */
class CalendarFilterPop(context: Context) : BottomPopupBindingView<SocialPopCalendarFilterBinding>(context) {

    /**
     * Backs the adapter built in onCreate, so it is cleared and refilled in place, never
     * reassigned.
     */
    private var regionList: MutableList<CalendarFilterDataModel> = mutableListOf()
    /**
     * Index 0, 1 and 2 match typeLayout, statusLayout and endDateLayout, and all three start true.
     */
    private var impactList: Array<Boolean> = Array(3) { true }
    private var adapter: CalendarFilterAdapter? = null
    var listener: OnConfirmClickListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.social_pop_calendar_filter
    }

    override fun onCreate() {
        super.onCreate()

        //配置流式布局管理器
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        mBinding.optionsRecyclerView.layoutManager = flexboxLayoutManager
        //配置适配器
        adapter = CalendarFilterAdapter(regionList)
        mBinding.optionsRecyclerView.adapter = adapter
        //设置最大高度
        mBinding.optionsRecyclerView.setMaxHeight(ResUtils.getDimension(com.solvator.widget.R.dimen.x750).toInt())

        mBinding.typeLayout.setOnClickListener {

            // Each toggle flips its flag, mirrors it onto the layout's selected state and icon,
            // and then rechecks whether confirm may be enabled.
            if (impactList.size >= 3) {
                impactList[0] = !impactList[0]
                updateFilterState(0, impactList[0])
                updateConfirmButton()
            }
        }

        mBinding.statusLayout.setOnClickListener {

            if (impactList.size >= 3) {
                impactList[1] = !impactList[1]
                updateFilterState(1, impactList[1])
                updateConfirmButton()
            }
        }

        mBinding.endDateLayout.setOnClickListener {

            if (impactList.size >= 3) {
                impactList[2] = !impactList[2]
                updateFilterState(2, impactList[2])
                updateConfirmButton()
            }
        }

        mBinding.labelOne.setOnClickListener {
            // Alpha serves as the enabled flag. updateConfirmButton sets 1f only when confirming
            // is allowed, so taps at 0.3f do nothing.
            if (mBinding.labelOne.alpha == 1f) {
                // Both selections are stored before the listener runs, so the saved values match
                // what it receives.
                var impactListStr = Gson().toJson(impactList)
                SPUtils.getInstance().put(CALENDAR_IMPACT_KEY, impactListStr)

                var regionListStr = Gson().toJson(regionList)
                SPUtils.getInstance().put(CALENDAR_REGION_KEY, regionListStr)

                listener?.setOnConfirmClickListener(impactList, regionList)
                dismiss()
            }

        }

        mBinding.labelFive.setOnClickListener {
            // Select-all marks every region and redraws the whole list.
            regionList.forEach {
                it.isSelected = true
            }
            adapter?.notifyDataSetChanged()
            updateConfirmButton()
        }

        mBinding.ivDismiss.setThrottledClickListener {
            dismiss()
        }
    }

    /**
     * Flags are copied by index into the existing array. Regions are rebuilt as new model objects,
     * so toggles in the popup change only these copies, and confirm hands the copies to the
     * listener.
     */
    fun setFilterData(impactList: Array<Boolean>, regionList: List<CalendarFilterDataModel>) {

        var i = 0
        impactList.forEach {
            this.impactList[i] = it
            i++
        }

        // The snapshot is taken before clear(), so passing this popup's own regionList back in
        // does not empty the source.
        val source = regionList.toList()
        this.regionList.clear()

        source.forEach {
            val filterDataModel = CalendarFilterDataModel()
            filterDataModel.name = it.name
            filterDataModel.icon = it.icon
            filterDataModel.countryCode = it.countryCode
            filterDataModel.currencyCode = it.currencyCode
            filterDataModel.isSelected = it.isSelected
            this.regionList.add(filterDataModel)
        }

        refreshView()

        updateConfirmButton()
    }

    private fun refreshView() {

        if (impactList.size >= 3) {
            updateFilterState(0, impactList[0])
            updateFilterState(1, impactList[1])
            updateFilterState(2, impactList[2])
        }
        // The item click listener is attached only here, so region taps work only after
        // setFilterData has run with a non-empty list while the adapter exists.
        if (regionList != null && regionList.isNotEmpty()) {

            adapter?.setOnItemClickListener { _, _, i ->
                if (i in 0 until regionList.size) {
                    regionList[i].isSelected = !regionList[i].isSelected
                    adapter?.notifyItemChanged(i)
                    updateConfirmButton()
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Confirm needs at least one region and at least one toggle selected. Flags [false, true,
     * false] with one region selected give alpha 1.0, while all flags false give 0.3 whatever the
     * regions.
     */
    private fun updateConfirmButton() {
        var isSelected = false
        regionList.forEach {
            if (it.isSelected) {
                isSelected = true
                // return@forEach ends only this lambda call; the loop goes on, but the flag stays
                // true.
                return@forEach
            }
        }
        if (isSelected && (mBinding.typeLayout.isSelected || mBinding.statusLayout.isSelected || mBinding.endDateLayout.isSelected)) {
            mBinding.labelOne.alpha = 1.0f
        } else {
            mBinding.labelOne.alpha = 0.3f
        }
    }

    /**
     * Maps a flag index to its layout and check icon; any index outside 0 to 2 changes nothing.
     */
    private fun updateFilterState(i: Int, select: Boolean) {
        when (i) {
            0 -> {
                mBinding.typeLayout.isSelected = select
                if (select) {
                    mBinding.iconFive.visibility = View.VISIBLE
                } else {
                    mBinding.iconFive.visibility = View.GONE
                }
            }
            1 -> {
                mBinding.statusLayout.isSelected = select
                if (select) {
                    mBinding.iconSeven.visibility = View.VISIBLE
                } else {
                    mBinding.iconSeven.visibility = View.GONE
                }
            }
            2 -> {
                mBinding.endDateLayout.isSelected = select
                if (select) {
                    mBinding.iconThree.visibility = View.VISIBLE
                } else {
                    mBinding.iconThree.visibility = View.GONE
                }
            }
        }

    }

    interface OnConfirmClickListener {
        fun setOnConfirmClickListener(impactList : Array<Boolean>, listModel : List<CalendarFilterDataModel>)
    }
}
