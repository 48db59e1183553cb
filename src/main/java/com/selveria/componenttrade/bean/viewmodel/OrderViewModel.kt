/*
 * Holds observable state for an order screen: two list counts that start at zero and a
 * guide-visibility flag.
 */
package com.selveria.componenttrade.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.SPUtils

class OrderViewModel : ViewModel(){
    var positionListCount = MutableLiveData(0)
    var limitListCount =  MutableLiveData(0)
    /**
     * Read once from the "guide" preferences when the view model is created, and true when the key
     * is absent.
     */
    var isShowGuide = MutableLiveData(SPUtils.getInstance("guide").getBoolean("trade_order_user_guide",true))
}
