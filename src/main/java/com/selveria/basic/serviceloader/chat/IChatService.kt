package com.selveria.basic.serviceloader.chat

import android.app.Application
import android.content.Context
import cn.wildfirechat.model.Conversation
import com.selveria.basic.serviceloader.loadService

/**
 * The chat module: its IM client and its screens.
 */
interface IChatService {
    /**
     * Sets up the IM client once at app start; it connects when IM credentials are stored.
     */
    fun initIM(application: Application)

    fun loginIM()

    fun logoutIM()

    fun toChat(conversation: Conversation)

    fun toMessageActivity(context: Context, position: Int)

    companion object {
        // Looked up once on first use; a null result is cached too.
        private val serviceLazy = lazy { loadService(IChatService::class.java) }

        fun getService(): IChatService? {
            return serviceLazy.value
        }
    }
}
