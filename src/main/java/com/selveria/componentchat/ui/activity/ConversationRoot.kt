/*
 * Lets a host receive a conversation's title and subtitle together.
 */
package com.selveria.componentchat.ui.activity

interface ConversationRoot {

  fun setTitle(title: String, subTitle: String)
}
