/*
 * Holds the websocket connection status as one app-wide integer LiveData that any lifecycle owner
 * can observe. The instance comes lazily from FollowMeApp.getViewModel on first use, and
 * updateStatus writes STATUS_IDLE, STATUS_CONNECTED or STATUS_CONNECTING from any thread.
 */
package com.selveria.basic.net.websocket

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ThreadUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.jetpack.livedata.MutableDcLiveData

class WebSocketStatusViewModel: ViewModel() {

    companion object {
        const val STATUS_IDLE = 0
        const val STATUS_CONNECTED = 1
        const val STATUS_CONNECTING = 2

        private val model: Lazy<WebSocketStatusViewModel> = lazy {
            FollowMeApp.getViewModel(WebSocketStatusViewModel::class.java)
        }

        fun getInstance(): WebSocketStatusViewModel {
            return model.value
        }

        fun observeStatus(lifecycleOwner: LifecycleOwner, observer: Observer<Int>) {
            getInstance().getLiveData().observe(lifecycleOwner, observer)
        }

        fun updateStatus(status: Int) {
            // Setting value directly is only allowed on the main thread, so other threads post the
            // status, which observers then see later.
            if (ThreadUtils.isMainThread()) {
                getInstance().getLiveData().value = status
            }else {
                getInstance().getLiveData().postValue(status)
            }
        }
    }

    private val liveData: Lazy<MutableDcLiveData<Int>> = lazy {
        MutableDcLiveData<Int>()
    }

    fun getLiveData(): MutableDcLiveData<Int> {
        return liveData.value
    }

}
