/*
 * Loads two statistics charts, deposit/withdrawal and volume, for the time range picked in a
 * TimeSelectorBean, and hands each to the view as a chart model. Each load cancels its own earlier
 * request, runs the call on IO and delivers on main. Any failure, including a non-zero response
 * code, becomes an empty model for the same item.
 */
package com.selveria.componentmember.ui.presenter

import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.bean.datamodel.DepositWithdrawalChartModel
import com.selveria.componentmember.bean.datamodel.VolumeChartDataModel
import com.selveria.componentmember.net.HttpManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class MemberStatisticPresenter @Inject constructor() : WPresenter<MemberStatisticPresenter.View>() {

    interface View : IView {
        fun getVolumeChart(model: VolumeChartDataModel, isSuccess: Boolean = true)
        fun getDepositWithdrawalChart(model: DepositWithdrawalChartModel, isSuccess: Boolean = true)
    }

    /**
     * Holds the latest request of each chart so the next load can cancel it.
     */
    private var volumeChartDisposable: Disposable? = null
    private var depositWithdrawalChartDisposable: Disposable? = null

    /**
     * 加载入金出金图表
     */
    fun loadDepositWithdrawalChart(item: TimeSelectorBean) {
        // The range for the selected type is read as index 0 start and index 1 end.
        val timeArray = TimeSelectUtils.getTimeArray(item.type)
        val startTime = timeArray[0]
        val endTime = timeArray[1]

        // Cancelling first means a slow older response cannot overwrite the chart for a newer
        // selection.
        depositWithdrawalChartDisposable?.dispose()
        // If the api is null, the whole chain yields null and the view gets no callback at all.
        depositWithdrawalChartDisposable = HttpManager.api
            ?.chartWithdrawalDeposit(startTime, endTime)
            ?.map {
                // A non-zero code is thrown so it reaches the error branch instead of being
                // converted.
                if (it.code != 0) {
                    throw FmException(it.code, it.message)
                }
                it
            }
            ?.map {
                DepositWithdrawalChartModel.convertToViewModel(item, it.data)
            }
            ?.subscribeIoObserveMain()
            ?.subscribe({
                view?.getDepositWithdrawalChart(it)
            }, {
                it.printStackTrace()
                // isSuccess is true only for an FmException with code 0; a network error gives
                // null == 0, so false.
                view?.getDepositWithdrawalChart(DepositWithdrawalChartModel.empty(item), (it as? FmException)?.code == 0)
            })
            ?.addTo(compositeDisposable)

    }


    /**
     * 加载成交量图表
     */
    fun loadVolumeChart(item: TimeSelectorBean) {
        val timeArray = TimeSelectUtils.getTimeArray(item.type)
        val startTime = timeArray[0]
        val endTime = timeArray[1]

        // Same cancel-then-reload order as the deposit/withdrawal chart.
        volumeChartDisposable?.dispose()
        volumeChartDisposable = HttpManager.api
            ?.chartVolume(startTime, endTime)
            ?.map {
                if (it.code != 0) {
                    throw FmException(it.code, it.message)
                }
                it
            }
            ?.map {
                VolumeChartDataModel.convertToViewModel(item, it.data)
            }
            ?.subscribeIoObserveMain()
            ?.subscribe({
                view?.getVolumeChart(it)
            }, {
                it.printStackTrace()
                view?.getVolumeChart(VolumeChartDataModel.empty(item), (it as? FmException)?.code == 0)
            })
            ?.addTo(compositeDisposable)
    }
}
