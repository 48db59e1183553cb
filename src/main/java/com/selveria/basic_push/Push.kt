/*
 * Constants compared with GoogleMessage.pushType and passed as the feedback type to
 * PushWrap.feedbackPush.
 */
package com.selveria.basic_push

object Push {

    object PushType {
        const val IM_MESSAGE_TYPE = "1"        // im消息
    }

    object FeedBackType {               //推送点击事件上报:
        const val TYPE_ONE = 0x01
        const val TYPE_TWO = 0x02
        const val TYPE_THREE = 0x03
    }
}
