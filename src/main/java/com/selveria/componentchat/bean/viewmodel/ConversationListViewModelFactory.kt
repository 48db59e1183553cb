/*
 * Hands ViewModelProvider a ConversationListViewModel built with the stored types and lines.
 */
package com.selveria.componentchat.bean.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.wildfirechat.model.Conversation

/**
 * 按会话类型和线路创建 [ConversationListViewModel]
 */
class ConversationListViewModelFactory(
    private val types: List<Conversation.ConversationType>,
    private val lines: List<Int>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored; requesting any other ViewModel type yields a ClassCastException
        // where the result is used.
        return ConversationListViewModel(types, lines) as T
    }
}
