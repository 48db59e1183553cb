/*
 * Delivers OrderDataChange values to lifecycle-bound observers through one shared view model that
 * the companion object fetches on each access. Callers publish through postChange or reset from
 * any thread, and the last value published is also kept in latestChange.
 */
package com.selveria.libtrade.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ThreadUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.jetpack.livedata.MutableDcLiveData
import com.selveria.libtrade.model.websocket.OrderDataChange

// 资金变化时的刷新交给该viewModel
class AssetsViewModel : ViewModel() {
    companion object {
        val instance: AssetsViewModel
            get() = FollowMeApp.getViewModel(AssetsViewModel::class.java)

        var latestChange: OrderDataChange? = null
            private set

        fun observe(owner: LifecycleOwner, observer: Observer<OrderDataChange>) {
            instance.assetsLiveData.observe(owner, observer)
        }

        fun reset() {
            postChange(OrderDataChange(true))
        }

        /**
         * latestChange is updated at once, before observers get the value. Off the main thread,
         * postValue may merge several quick changes, so observers may see only the last one while
         * latestChange already holds it.
         */
        fun postChange(change: OrderDataChange?) {
            latestChange = change
            val liveData = instance.assetsLiveData
            if (ThreadUtils.isMainThread()) {
                liveData.setValue(change)
            } else {
                liveData.postValue(change)
            }
        }
    }

    val assetsLiveData: MutableDcLiveData<OrderDataChange> by lazy {
        MutableDcLiveData(OrderDataChange(true))
    }
}
