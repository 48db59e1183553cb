/*
 * Holds main-screen LiveData for the red tip, the update tip and the trade-account index. Each is
 * created on first access through its getter, so observers and writers share one instance.
 */
package com.selveria.basic.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * ## 主页相关的数据通信模型。
 *
 * - [isShowRedTip]： 是否显示红点。
 */
class MainViewModel : ViewModel() {
    var isShowRedTip: MutableLiveData<Boolean>? = null
    var isShowUpdateTip: MutableLiveData<Boolean>? = null
    var tradeAccountMainIndex: MutableLiveData<Int>? = null
    var newVersion = ""

    /**
     * Creates the LiveData on the first call and returns that same stored instance afterwards. The
     * fallback object is returned only if the field is null again by the time it is read, and that
     * object is not stored.
     */
    fun accountIndexLiveData(): MutableLiveData<Int> {
        if (tradeAccountMainIndex == null) {
            tradeAccountMainIndex = MutableLiveData()
        }
        return tradeAccountMainIndex ?: MutableLiveData()
    }

    fun redTipLiveData(): MutableLiveData<Boolean> {
        if (isShowRedTip == null) {
            isShowRedTip = MutableLiveData()
        }
        return isShowRedTip ?: MutableLiveData()
    }

    fun updateTipLiveData(): MutableLiveData<Boolean> {
        if (isShowUpdateTip == null) {
            isShowUpdateTip = MutableLiveData()
        }
        return isShowUpdateTip ?: MutableLiveData()
    }
}
