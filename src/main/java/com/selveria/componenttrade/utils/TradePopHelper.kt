package com.selveria.componenttrade.utils

import com.selveria.basic.R
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.datamodel.TradeBuyOrSellPopViewModel

class TradePopHelper {
    companion object {

        /**
         * description: 添加购买或者卖出Pop所需要的数据信息
         * @param list ArrayList<TradeBuyOrSellPopViewModel> 消息列表
         * @param title String 标题标签
         * @param value String 标签数据
         * @param numberType Boolean 是否是数字类型
         * @param changeColor Boolean 是否需要颜色变化
         * @param valueColor Int 数据颜色
         */
        fun addPopItem(list: ArrayList<TradeBuyOrSellPopViewModel>,
                       title:String, value:String, numberType:Boolean = false,
                       changeColor:Boolean = false,valueColor:Int = ResUtils.getColor(R.color.main_text_color)){
            // Each call appends exactly one row to the end of list, so rows appear in call order.
            // The default valueColor is resolved from resources on every call, not once.
            val tradeBuyOrSellPopViewModel = TradeBuyOrSellPopViewModel()
            tradeBuyOrSellPopViewModel.title = title
            tradeBuyOrSellPopViewModel.value = value
            tradeBuyOrSellPopViewModel.numberType = numberType
            tradeBuyOrSellPopViewModel.changeColor = changeColor
            tradeBuyOrSellPopViewModel.valueColor = valueColor
            list.add(tradeBuyOrSellPopViewModel)
        }
    }
}
