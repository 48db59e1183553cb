package com.selveria.componentchat.manager

import android.annotation.SuppressLint
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.manager.UserManager
import com.selveria.componentchat.bean.event.StartConnectEvent
import com.selveria.componentchat.bean.request.ImTokenRequest
import com.selveria.componentchat.net.HttpManager
import com.selveria.componentchat_export.constants.idKey
import com.selveria.componentchat_export.constants.tokenKey
import com.selveria.componentchat_export.im.ChatManagerHolder
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

/**
 * IM登录：向服务端获取IM token并登录IM
 */
@SuppressLint("CheckResult")
object ImManager {
    /**
     * The platform code the token request sends for this client.
     */
    private const val platformAndroid = 2

    private var loginDisposable: Disposable? = null

    /**
     * Only a logged-in user gets a token. The id and token are stored, so the next start connects
     * with them (WfcUIKit), and the connect is announced with StartConnectEvent.
     */
    fun login() {
        val chatManager = ChatManagerHolder.chatManager ?: return
        if (!UserManager.isLoggedIn()) return
        loginDisposable?.dispose()
        loginDisposable = HttpManager.getMainApi()
            ?.getNewImToken(ImTokenRequest(chatManager.clientId, platformAndroid))
            ?.subscribeIoObserveMain()
            ?.subscribe({
                val data = it.data
                if (it.isSuccess && data != null && !data.id.isNullOrEmpty() && !data.token.isNullOrEmpty()) {
                    SPUtils.getInstance().put(idKey, data.id)
                    SPUtils.getInstance().put(tokenKey, data.token)
                    chatManager.connect(data.id, data.token)
                    EventBus.getDefault().post(StartConnectEvent())
                } else {
                    LogUtils.e("fire--ImManager--login failed: ${it.code} ${it.message}")
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Drops the stored id and token and logs the IM client out, forgetting its conversations.
     */
    fun logout() {
        loginDisposable?.dispose()
        SPUtils.getInstance().remove(idKey)
        SPUtils.getInstance().remove(tokenKey)
        ChatManagerHolder.chatManager?.disconnect(true, true)
    }
}
