/*
 * Groups list type ids: two fixed tab ids, plus the single and group values, which are read from
 * the chat library's conversation type enum and so cannot be const.
 */
package com.selveria.componentchat.contants

import cn.wildfirechat.model.Conversation

object MessageListType {
    //新闻广场tab
    const val newsSquareType: Int = 4

    //知识库tab
    const val knowledgeBaseType: Int = 5

    val singleType: Int = Conversation.ConversationType.Single.value
    val groupType: Int = Conversation.ConversationType.Group.value

}
