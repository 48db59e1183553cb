/*
 * Bar chart wrapper on BaseBarChartWrapper that shows volume, deposit and withdrawal totals and
 * draws bars from the given entries. It overrides layoutId, titleView and preferenceKey for the
 * base class and reads its views from the base's mBinding. preferenceKey joins the current user id
 * with a fixed suffix, so each user gets a separate key. drawChart stores bar data in the base's
 * barData and caches the first data set in barDataSet. Both open methods pass their arguments to a
 * Flutter page through IFlutterService.
 */
package com.selveria.componentmember.widget

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.flutter.IFlutterService
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.MemberTopTotalDataModel
import com.selveria.componentmember.chart.BaseBarChartWrapper
import com.selveria.componentmember.databinding.MemberChartVolumePreviewBinding
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData

class PrevVolumeChartWrapper  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBarChartWrapper<MemberChartVolumePreviewBinding>(context, attrs, defStyleAttr) {

    override val layoutId: Int
        get() = R.layout.member_chart_volume_preview

    private var mTitleTextView: TextView? = null

    /**
     * The getter returns the binding's selector text view; the setter writes mTitleTextView, which
     * the getter does not read.
     */
    override var titleView: TextView?
        get() = mBinding.selectorTimeText
        set(view) {
            mTitleTextView = view
        }

    override val preferenceKey: String
        get() = "${UserManager.getUserId()}_$TIME_KEY"

    init {
        // The layout fields declared below are initialized after this block, so bindEvents must
        // not rely on them.
        bindEvents()
    }

    private var depositLayout: ConstraintLayout? = null
    private var volumeLayout: ConstraintLayout? = null
    private var withdrawalLayout: ConstraintLayout? = null

    /**
     * Returns the view from the binding, not the view stored by setDepositLayout.
     */
    fun getDepositLayout(): ConstraintLayout?{
        return mBinding.depositLayout
    }

    fun getVolumeLayout(): ConstraintLayout?{
        return mBinding.volumeLayout
    }

    fun getWithdrawalLayout(): ConstraintLayout?{
        return mBinding.withdrawalLayout
    }

    private fun bindEvents() {
    }

    fun openDepositWithdrawalPage(timeIndex: Int, pageIndex: Int, userId: Int) {
        // When no Flutter service is registered, nothing happens.
        val service = IFlutterService.getService()
        if (service != null) {
            val params = HashMap<String, Any>()
            params["timeIndex"] = timeIndex
            params["pageIndex"] = pageIndex
            params["userId"] = userId
            // Passes the route name, the params map and 1000 as the third argument; openVolumePage
            // passes 100 there.
            service.openFlutterPage(
                "FlutterBoostRouterEnum.depositWithdrawalPage",
                params,
                1000
            )
        }
    }

    fun openVolumePage(timeIndex: Int, userId: Int) {
        val service = IFlutterService.getService()
        if (service != null) {
            // Same as openDepositWithdrawalPage, but without pageIndex in the params.
            val params: HashMap<String, Any> = HashMap<String, Any>()
            params["timeIndex"] = timeIndex
            params["userId"] = userId
            service.openFlutterPage(
                "FlutterBoostRouterEnum.volumePage",
                params,
                100
            )
        }
    }

    /**
     * Selecting a time has no effect in this wrapper.
     */
    override fun onTimeSelected(item: TimeSelectorBean) {

    }

    /**
     * 绘制图表
     */
    fun drawChart(
        totalList: List<BarEntry>,
        dateList: List<Long>,
        countReal: SparseArray<Double>,
        sum: Boolean = true,
        color: Int
    ) {
        // Builds bar data from totalList and color, stores it, then caches its first data set.
        val data = CombinedData()
        // createBarData comes from the base class and receives only totalList and color.
        barData = createBarData(totalList, color)
        data.setData(barData)
        // Checks for null and for an empty list before reading index 0. The cast throws if the
        // first set is not a BarDataSet.
        if (barData != null && barData?.dataSets != null && barData!!.dataSets.size > 0) {
            barDataSet = barData!!.dataSets[0] as BarDataSet
        }
    }

    fun setDepositLayout(bottomRoot: ConstraintLayout?) {
        depositLayout = bottomRoot
    }

    fun setVolumeLayout(bottomRoot: ConstraintLayout?) {
        volumeLayout = bottomRoot
    }

    fun setWithdrawalLayout(bottomRoot: ConstraintLayout?) {
        withdrawalLayout = bottomRoot
    }

    fun bindTotalData(data: MemberTopTotalDataModel){
        mBinding.volumeValueText.text = data.volume
        // The unit string is prepended with no space; for example, unit "USD" and deposit "100"
        // give "USD100".
        mBinding.depositValueText.text = ResUtils.getString(com.selveria.basic.R.string.unit_usd) + data.deposit
        mBinding.withdrawalValueText.text = ResUtils.getString(com.selveria.basic.R.string.unit_usd) + data.withdrawal
    }

    companion object {
        /**
         * Fixed suffix that preferenceKey appends after the user id.
         */
        private const val TIME_KEY = "TIME_KEY_VOLUMECHARTWRAPPER"
    }
}
