/*
 * Loads three separate feeds for one trading symbol and passes each result to its View: related
 * articles, a page of trading signals, and up to three upcoming calendar events. Each request
 * method first disposes the previous subscription of its own kind, then stores the new one in its
 * field and adds it to compositeDisposable. Calendar requests get their region codes from a fixed
 * set of index titles, or else by matching the symbol's currencies against a region list that is
 * read once from a raw JSON resource. Failures are logged and reported to the View as empty
 * results.
 */
package com.selveria.componentsocial.ui.presenter

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.observeOnIO
import com.selveria.basic.expand.observeOnMain
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.bean.datamodel.CalendarDataModel
import com.selveria.componentsocial.bean.datamodel.CalendarRegionDataModel
import com.selveria.componentsocial.bean.feed.FeedSignalSymbolDataModel
import com.selveria.componentsocial.bean.feed.convertToHeadLineDataModel
import com.selveria.componentsocial.bean.feed.convertToSignal
import com.selveria.componentsocial.bean.feed.mergeHeadline
import com.selveria.componentsocial.bean.request.FeedSearchRequest
import com.selveria.componentsocial.bean.request.FeedSignalRequest
import com.selveria.componentsocial.net.HttpManager
import com.selveria.libtrade.model.mt.MT4Symbol
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.Disposable
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SymbolOverviewPresenter @Inject constructor() : WPresenter<SymbolOverviewPresenter.View>() {

    /**
     * Results arrive through these callbacks. On failure they get empty lists, and where an
     * isRefresh flag exists it is true after success and false after an error.
     */
    interface View : IView {
        fun loadedData(data: List<FeedBlogBaseDataModel> = emptyList(), isRefresh: Boolean = true)
        fun loadedSignalData(data: List<FeedSignalSymbolDataModel> = emptyList(), isRefresh: Boolean = true)
        fun onCalendarNewsData(data: List<CalendarDataModel> = emptyList())
    }

    /**
     * There is one handle per request type, so a new call cancels only the earlier request of the
     * same type.
     */
    var articleDisposable: Disposable? = null
    var signalDisposable: Disposable? = null
    var calendarDisposable: Disposable? = null

    companion object {
        /**
         * The list is built on first access and reused after that. If reading the resource throws,
         * the content becomes empty and so does the list.
         */
        val rawList: List<CalendarRegionDataModel> by lazy {
            val content = runCatching {
                val inputStream = FollowMeApp.instance.resources.openRawResource(R.raw.region)
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                inputStream.close()
                String(buffer, Charset.forName("UTF-8"))
            }.getOrElse { "" }

            if (TextUtils.isEmpty(content)) {
                emptyList()
            } else {
                // 使用Gson反序列化为List<CalendarRegionDataModel>
                val type = object : TypeToken<ArrayList<CalendarRegionDataModel>>() {}.type
                Gson().fromJson(content, type)
            }
        }

        /**
         * Returns local midnight of the given instant's day in epoch seconds, using the default
         * time zone. For example, 10:30 on a day gives 00:00:00 of that same day, divided by 1000.
         */
        fun getStartOfDaySeconds(timeMillis: Long): Long {
            val calendar = Calendar.getInstance().apply {
                time = Date(timeMillis)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            return calendar.timeInMillis / 1000
        }

        // 当前时间 + 3天后的 23:59:59
        fun getEndOfDayThreeDaysLater(timeMillis: Long): Long {
            // The three days are added before the time of day is clamped, so Monday 10:00 gives
            // Thursday 23:59:59 local time, returned in seconds.
            val calendar = Calendar.getInstance().apply {
                time = Date(timeMillis + TimeUnit.DAYS.toMillis(3))
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
                set(Calendar.MILLISECOND, 0)
            }
            return calendar.timeInMillis / 1000
        }
    }

    fun getCalendarData(symbol: MT4Symbol) {
        val countryCode = mutableListOf<String>()
        // 指数品种直接使用固定的地区代码
        if (symbol.title?.lowercase() == "dax") {
            countryCode.add("10011")
        } else if (symbol.title?.lowercase() == "nikkei") {
            countryCode.add("10002")
        } else if (symbol.title?.lowercase() == "hsi") {
            countryCode.add("10008")
            countryCode.add("10003")
        }
        val countryCodeStr = if (countryCode.isNotEmpty()) {
            countryCode.joinToString(",")
        } else {
            // 按报价货币和合约单位匹配地区
            val currentArray = listOf(symbol.quotedCurrency, symbol.contractSizeUnit)
            val mutableList = mutableListOf<CalendarRegionDataModel>()
            // A region is kept when its currencyCode equals either the quoted currency or the
            // contract size unit, ignoring case. The countryCode of every kept region goes into
            // the comma-separated string.
            val filteredElements = rawList.filter { it.currencyCode.lowercase() in currentArray.map { it.lowercase() } }
            mutableList.addAll(filteredElements)
            mutableList.map { it.countryCode }.joinToString(",")
        }
        // One clock reading feeds both window bounds and the request itself.
        val timestamp = System.currentTimeMillis()
        LogUtils.e("getCalendarData====${countryCodeStr}")
        // The earlier calendar request is cancelled so that its late response cannot overwrite the
        // result of this one.
        calendarDisposable?.dispose()
        calendarDisposable = HttpManager.getMainApi()?.getFinancenews(
            getStartOfDaySeconds(timestamp),
            getEndOfDayThreeDaysLater(timestamp),
            timestamp,
            0,
            countryCodeStr,
            "2,3",
            MultiLanguageUtil.getSimpleCurrentLanguage()
        )?.map {
            if (it.isSuccess && it.data != null) {
                val rawData = it.data
                val convertedData = CalendarDataModel.convertToCalenderData(rawData.list)

                // Only events with weightiness of 2 or more and isShowAddSchedule true are kept,
                // and at most the first three are returned. For example, if four of five converted
                // events pass, the first three of those four are delivered.
                val filteredData = convertedData.filter {
                    it.weightiness >= 2 && it.isShowAddSchedule == true
                }

                filteredData.take(3)
            } else {
                // An unsuccessful response or missing data reaches the View as an empty list, not
                // as an error.
                emptyList<CalendarDataModel>()
            }
        }?.subscribeIoObserveMain()?.subscribe({
            view?.onCalendarNewsData(it)
        }, {
            it.printStackTrace()
            // On error the View is still called, with the default empty list.
            view?.onCalendarNewsData()
        })?.addTo(compositeDisposable)
    }

    /**
     * 加载文章数据
     */
    fun reqData(stdSymbol: String) {
        articleDisposable?.dispose()
        // Requests up to 100 articles in one page, with columnId fixed at 1.
        val param = FeedSearchRequest().apply {
            this.pageSize = 100
            this.columnId = 1
            this.symbol = stdSymbol
        }
        articleDisposable = HttpManager.getMainApi()?.getStaticArticle(param)?.map {
            // Each item is converted to a headline model, and the whole converted list then goes
            // through mergeHeadline.
            it.data.items.map { it.convertToHeadLineDataModel() }.mergeHeadline()
        }
            ?.subscribeIoObserveMain()?.subscribe({
                view?.loadedData(it, true)
            }, {
                it.printStackTrace()
                LogUtils.e("HeadlinePresenter===error======${it.message}")
                // On error the View gets the default empty list with isRefresh set to false.
                view?.loadedData(isRefresh = false)
            })
            ?.addTo(compositeDisposable)
    }

    /**
     * 分页加载信号数据
     */
    fun reqSignalData(pageNum: Int = 1, stdSymbol: String) {
        signalDisposable?.dispose()
        val param = FeedSignalRequest().apply {
            this.symbol = stdSymbol
            // pageNum defaults to 1 and is passed through unchanged. Each page holds 15 signals.
            this.pageIndex = pageNum
            this.pageSize = 15
        }
        signalDisposable = HttpManager.getMainApi()?.signalList(param)
            ?.observeOnMain()?.map {
                return@map it.data.list
            }
            ?.observeOnIO()?.map {
                val list = mutableListOf<FeedSignalSymbolDataModel>()
                it.forEach {
                    // Every signal is converted with the same argument 0, in server order.
                    list.add(it.convertToSignal(0))
                }
                list
            }?.subscribeIoObserveMain()
            ?.subscribe({
                view?.loadedSignalData(it, true)
            }, {
                it.printStackTrace()
                view?.loadedSignalData(emptyList(), false)
                LogUtils.e("SignalPresenter===error======${it.message}")
            })?.addTo(compositeDisposable)
    }
}
