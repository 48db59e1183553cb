/*
 * Turns the IM client's setting-change callback into a LiveData signal. Each callback sets a new
 * Any, so observers fire even though the value carries nothing, and the listener added at creation
 * is removed in onCleared.
 */
package com.selveria.componentchat.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.wildfirechat.remote.OnSettingUpdateListener
import com.selveria.componentchat_export.im.ChatManagerHolder

/**
 * 会话设置（置顶、免打扰、草稿、未读、黑名单）变化的通知
 */
class SettingViewModel : ViewModel(), OnSettingUpdateListener {
    private val settingUpdatedLiveData = MutableLiveData<Any>()

    init {
        ChatManagerHolder.chatManager?.addSettingUpdateListener(this)
    }

    fun settingUpdatedLiveData(): MutableLiveData<Any> = settingUpdatedLiveData

    override fun onSettingUpdate() {
        settingUpdatedLiveData.value = Any()
    }

    override fun onCleared() {
        ChatManagerHolder.chatManager?.removeSettingUpdateListener(this)
    }
}
