/*
 * Loads financial calendar entries for one day and passes them to a View that shows a skeleton
 * while loading. loadCalendar cancels any earlier request and rebuilds the impact and region code
 * strings through updateFilters. It then requests the local-day window around the given second
 * timestamp and maps the reply to CalendarDataModel items. Server failures are reported from
 * inside the mapping step; transport errors reach the error consumer.
 */
package com.selveria.componentsocial.ui.presenter

import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.bean.basemodel.ResponsePage
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.componentsocial.bean.datamodel.CalendarDataModel
import com.selveria.componentsocial.bean.datamodel.CalendarFilterDataModel
import com.selveria.componentsocial.bean.response.FinancialCalendarResponse
import com.selveria.componentsocial.net.HttpManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class CalendarPresenter @Inject constructor() : WPresenter<CalendarPresenter.View>() {
    /**
     * Holds the in-flight request so the next loadCalendar call can dispose of it before starting
     * another.
     */
    var disposable: Disposable? = null
    var impactCodes: String = ""
    var countryCodes = ""
    interface View : IView {
        fun onNewsDataSuccess(listData: List<CalendarDataModel>)
        fun onNewsDataFailed(msg: String?)
        fun showSkeleton()
        fun hideSkeleton()
    }

    /**
     * @param impactList 影响程度 list[true,false,true]
     * @param regionList 地区列表
     */
    private fun updateFilters(
            impactList: Array<Boolean>,
            regionList: List<CalendarFilterDataModel>
    ) {
        // impactList must hold at least three entries, and indexes 0, 1 and 2 map to levels 1, 2
        // and 3. For [true,false,true] the result is "1,3"; for [true,true,false] the buffer reads
        // "1,2," until the trailing comma is cut.
        val stringBuffer = StringBuffer()
        if (impactList[0]) {
            stringBuffer.append("1,")
        }
        if (impactList[1]) {
            stringBuffer.append("2,")
        }
        if (impactList[2]) {
            stringBuffer.append("3")
        }
        impactCodes = stringBuffer.toString()
        if (impactCodes.endsWith(",")) {
            impactCodes = impactCodes.substring(0, impactCodes.length - 1)
        }
        val stringBuffer2=StringBuffer()
        // Only selected regions are added, each followed by a comma, so selecting US and CN gives
        // "US,CN" after trimming, and selecting none gives an empty string.
        for (countryAreaDataModel in regionList) {
            if (countryAreaDataModel.isSelected) {
                stringBuffer2.append(countryAreaDataModel.countryCode)
                        .append(",")
            }
        }
        countryCodes = stringBuffer2.toString()
        if (countryCodes.endsWith(",")) {
            countryCodes = countryCodes.substring(0, countryCodes.length - 1)
        }
        LogUtils.e("getCalendarData22222====$countryCodes")
    }

    /**
     * 获取指定日期的起始时间戳
     */
    private fun getStartOfDay(timestemp: Long): Long {
        // Calendar.getInstance uses the device's default time zone, so the bound is local
        // midnight, not UTC; the input is in milliseconds and the result is in seconds.
        val calendar = Calendar.getInstance()
        calendar.time = Date(timestemp)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis / 1000
    }

    /**
     * 获取指定日期的结束时间戳
     */
    private fun getEndOfDay(timestemp: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.time = Date(timestemp)
        // On a day without a clock shift, the result is 86399 seconds after getStartOfDay for the
        // same input.
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis / 1000
    }

    /**
     * @param timestemp 秒级时间戳
     * @param impactList 影响程度 list[true,false,true]
     * @param regionList 地区列表
     * @param showDialog 是否显示加载动画
     */
    fun loadCalendar(
            timestemp: Long,
            impactList: Array<Boolean>,
            regionList: List<CalendarFilterDataModel>,
            showDialog: Boolean = false
    ) {
        // Disposing first keeps a slower, older response from overwriting the result of this call.
        disposable?.dispose()
        if (showDialog){
            view?.showSkeleton()
        }
        updateFilters(impactList, regionList)
        // timestemp is in seconds, so it is scaled to milliseconds for the day-bound helpers,
        // which return seconds again; dateTime passes the original value unchanged.
        disposable = HttpManager.getMainApi()?.getFinancenews(
                startTime = getStartOfDay(timestemp * 1000),
                endTime = getEndOfDay(timestemp * 1000),
                dateTime = timestemp,
                publish = 0,
                countryCode = countryCodes,
                weightiness = impactCodes,
                area = MultiLanguageUtil.getSimpleCurrentLanguage()
        )?.map { response: ResponsePage<FinancialCalendarResponse> ->
            when (response.isSuccess && response.data != null) {
                true ->CalendarDataModel.convertToCalenderData(
                    response.data.list)
                else -> {
                    // The failure callback is posted to the main thread, but the empty list
                    // returned below still flows on to the success consumer, which calls
                    // onNewsDataSuccess and hideSkeleton as well.
                    AndroidSchedulers.mainThread().scheduleDirect { view?.onNewsDataFailed(response.message) }
                    arrayListOf()
                }
            }
        }?.subscribeIoObserveMain()
            ?.subscribe(Consumer { response ->
                view?.onNewsDataSuccess(response)
                view?.hideSkeleton()
            }, Consumer { throwable ->
                throwable.printStackTrace()
                view?.onNewsDataFailed("")
                view?.hideSkeleton()
            })?.addTo(compositeDisposable)
    }
}
