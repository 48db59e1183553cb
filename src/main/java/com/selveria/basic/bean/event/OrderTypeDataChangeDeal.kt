package com.selveria.basic.bean.event

/**
 * 行情/自选数据变化事件。isSuccess 为 false 时 msg 是失败提示；actionType 1 表示本地编辑自选
 */
class OrderTypeDataChangeDeal(val isSuccess: Boolean, val actionType: Int = 0) {
    var msg: String? = null
}
