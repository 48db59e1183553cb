/*
 * Turns server system-message responses into notification list models. The static convert method
 * walks the list in order and keeps only responses whose category is one of the six system message
 * codes. For each kept response it copies the id, category, title and redirect URL, strips HTML
 * from the content and formats the send time. Responses with any other category are skipped
 * without error.
 */
package com.selveria.componentchat.hepler

import android.text.Html
import com.selveria.basic.bean.im.SystemMessageResponse
import com.selveria.componentchat.bean.datamodel.NotificationBaseDataModel
import com.selveria.componentchat.bean.datamodel.SystemMessageDataModel
import com.selveria.componentchat.contants.MessageCategory
import com.selveria.componentchat.utils.ChatTimeFormat

class IMDataHelper {
    companion object {

        /**
         * Returns a new list whose order follows the input. Empty input, or input with no matching
         * category, gives an empty list.
         */
        fun convertSystemMessages(systemMessageResponseArray: List<SystemMessageResponse>): MutableList<NotificationBaseDataModel> {
            val result: MutableList<NotificationBaseDataModel> = ArrayList()
            for (item in systemMessageResponseArray) {
                when (item.category) {
                    MessageCategory.SystemMessageType.systemType1,
                    MessageCategory.SystemMessageType.systemType2,
                    MessageCategory.SystemMessageType.systemType3,
                    MessageCategory.SystemMessageType.systemType4,
                    MessageCategory.SystemMessageType.systemType5,
                    MessageCategory.SystemMessageType.systemType6 -> {
                        val data: SystemMessageDataModel = SystemMessageDataModel()
                        data.id = item.id
                        data.category = item.category
                        data.title = item.title

                        //设置内容，去掉html标记
                        val orgContent = item.content ?: ""
                        // Null content becomes "" first. fromHtml strips tags and decodes
                        // entities, e.g. "<b>a&amp;b</b>" becomes "a&b".
                        @Suppress("DEPRECATION") val contentStr = Html.fromHtml(orgContent).toString()

                        data.content = contentStr
                        // sendTime is widened to Long before it is formatted as a chat date.
                        data.time = ChatTimeFormat.formatChatDate(item.sendTime.toLong())
                        data.jumpUrl = item.redirectUrl
                        result.add(data)
                    }
                    else -> {}
                }
            }
            return result
        }
    }
}
