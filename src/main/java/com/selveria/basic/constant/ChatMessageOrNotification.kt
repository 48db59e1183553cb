/*
 * Splits message items into chat messages (0) and notifications (1).
 */
package com.selveria.basic.constant

/**
 * 消息消息分类
 */
object ChatMessageOrNotification {
    const val chatMessage = 0
    const val notification = 1
}
