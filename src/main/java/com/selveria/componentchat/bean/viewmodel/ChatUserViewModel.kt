/*
 * Delegates user lookups, the current user id and display names to the chat manager held by
 * ChatManagerHolder; each call yields null when that manager or the given user info is absent.
 */
package com.selveria.componentchat.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.wildfirechat.model.UserInfo
import com.selveria.componentchat_export.im.ChatManagerHolder

/**
 * IM用户信息
 */
class ChatUserViewModel : ViewModel() {
    private val userInfoLiveData = MutableLiveData<List<UserInfo>>()

    /**
     * Profiles that changed; the in-memory client's profiles never change, so nothing is posted.
     */
    fun userInfoLiveData(): MutableLiveData<List<UserInfo>> = userInfoLiveData

    fun getUserInfo(uid: String?, refresh: Boolean): UserInfo? {
        // refresh is passed straight through to the chat manager's getUserInfo.
        return ChatManagerHolder.chatManager?.getUserInfo(uid, refresh)
    }

    /**
     * 当前登录IM的用户id
     */
    fun getUserId(): String? = ChatManagerHolder.chatManager?.userId

    fun getUserDisplayName(userInfo: UserInfo?): String? {
        return userInfo?.let { ChatManagerHolder.getUserDisplayName(it) }
    }
}
