/*
 * Holds a MutableDcLiveData of SymbolTradeDataModel, created lazily on first access and then
 * reused for this ViewModel's lifetime.
 */
package com.selveria.componenttrade_export.bean.viewmodel

import androidx.lifecycle.ViewModel
import com.selveria.basic.jetpack.livedata.MutableDcLiveData

class SymbolTradeViewModel : ViewModel() {

    val symbolTradeDataModel: MutableDcLiveData<SymbolTradeDataModel> by lazy {
        MutableDcLiveData<SymbolTradeDataModel>()
    }

}
