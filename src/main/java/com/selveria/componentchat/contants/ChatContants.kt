/*
 * Defines the fixed title string used for chat push messages.
 */
package com.selveria.componentchat.contants

const val pushTitle: String = "DC push"  //推送消息的title
