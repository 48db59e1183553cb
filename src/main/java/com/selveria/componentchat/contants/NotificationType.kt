package com.selveria.componentchat.contants

/**
 * 全部通知列表的type
 */
object NotificationType {
    //系统通知
    const val notificationBase: Int = 10000
}
