/*
 * Defines the key string under which push message data is stored or passed.
 */
package com.selveria.componentchat.contants

const val pushMessageTurnKey: String = "push_message_turn"  //key：推送消息
