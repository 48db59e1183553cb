/*
 * Presenter that fetches the unread counts of the system notification category and passes them to
 * the IM service. NotificationPresenter extends it, so the class is open.
 */
package com.selveria.componentchat.ui.presenter

import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.componentchat.bean.request.UnreadMessageListRequest
import com.selveria.componentchat.bean.request.UnreadMessageRequest
import com.selveria.componentchat.contants.MessageCategory
import com.selveria.componentchat.net.HttpManager
import javax.inject.Inject

/**
 * 消息中心：未读的系统通知数
 */
open class MessageMainPresenter @Inject constructor() : WPresenter<IView>() {

    /**
     * The unread counts of the system notifications go to the IM service, whose observers show
     * them.
     */
    fun loadUnreadData() {
        val request = UnreadMessageRequest()
        // A single request item, for the system base category only.
        request.items = listOf(UnreadMessageListRequest().apply { category = MessageCategory.systemBaseCategory })
        HttpManager.getMainApi()?.getUnreadMessage(request)
            ?.subscribeIoObserveMain()
            ?.subscribe({
                val items = it.data?.items
                if (it.isSuccess && items != null) {
                    // An unsuccessful answer or missing items leave the counts as they were.
                    IImService.getService()?.handleUnreadCount(items)
                }
            }, {
                // A network error is only printed, so the counts stay unchanged.
                it.printStackTrace()
            })?.addTo(compositeDisposable)
    }
}
