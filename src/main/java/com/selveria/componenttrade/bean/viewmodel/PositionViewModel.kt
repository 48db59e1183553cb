/*
 * Holds one observable sort-type value, which starts with no value set.
 */
package com.selveria.componenttrade.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PositionViewModel : ViewModel(){
    var orderSortType = MutableLiveData<Int>()
}
