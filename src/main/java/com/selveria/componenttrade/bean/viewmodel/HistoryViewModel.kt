/*
 * Holds two observable running totals, lots and profit, each starting at zero.
 */
package com.selveria.componenttrade.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HistoryViewModel : ViewModel() {
    var totalLots = MutableLiveData(0.0)
    var totalProfit = MutableLiveData(0.0)
}
