/*
 * Defines the route path strings for the chat main, chat detail and conversation info screens.
 */
package com.selveria.componentchat.contants

const val messageActivityRoute: String = "/chat/message_activity"  //聊天主界面路由

const val chatActivityRoute: String = "/chat/chat_activity"  //聊天详情界面路由

const val conversationInfoRoute: String = "/chat/conversation_info"  //会话详情界面路由
