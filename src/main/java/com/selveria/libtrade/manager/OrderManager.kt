package com.selveria.libtrade.manager

import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.basemodel.ResponsePage2
import com.selveria.basic.jetpack.livedata.MutableDcLiveData
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.util.RxUtils
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.model.http.response.LimitOrderItemResponse
import com.selveria.libtrade.model.http.response.PositionOrderItemResponse
import com.selveria.libtrade.model.websocket.TradeSignalResponse
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Open positions and pending orders of the current account. Both lists come from the trade REST
 * API and are loaded again after every trade signal from the socket.
 */
object OrderManager {

    val positionLiveData: MutableDcLiveData<List<PositionOrderItemResponse>> = MutableDcLiveData()

    val limitLiveData: MutableDcLiveData<List<LimitOrderItemResponse>> = MutableDcLiveData()

    private var positionDisposable: Disposable? = null
    private var limitDisposable: Disposable? = null

    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Requests both lists for the current account; an older request still running is dropped so
     * it cannot overwrite a newer answer. Nothing is requested without a logged-in account.
     */
    @Synchronized
    fun refreshOrders() {
        if (!UserManager.isLoggedIn() || AccountManager.accountId <= 0) return
        val sid = AccountManager.accountId
        val login = AccountManager.accountName
        positionDisposable?.dispose()
        positionDisposable = TradeHttpManager.tradeApi.getPositionListNew(sid, login)
            .map { itemsOf(it) }
            .subscribeOn(RxUtils.getSchedulerIO())
            .subscribe({ positionLiveData.postValue(it) }, { it.printStackTrace() })
        limitDisposable?.dispose()
        limitDisposable = TradeHttpManager.tradeApi.getLimitListNew(sid, login)
            .map { itemsOf(it) }
            .subscribeOn(RxUtils.getSchedulerIO())
            .subscribe({ limitLiveData.postValue(it) }, { it.printStackTrace() })
    }

    private fun <T> itemsOf(response: ResponsePage2<T>): List<T> {
        if (response.code != 0) throw FmException(response.code, response.message)
        return response.data?.items ?: emptyList()
    }

    /**
     * Drops running requests and empties both lists, e.g. on logout or an account change.
     */
    @Synchronized
    fun clear() {
        positionDisposable?.dispose()
        limitDisposable?.dispose()
        positionLiveData.postValue(emptyList())
        limitLiveData.postValue(emptyList())
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: TradeSignalResponse) {
        refreshOrders()
    }
}
