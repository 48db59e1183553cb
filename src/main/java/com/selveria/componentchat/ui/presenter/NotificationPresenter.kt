/*
 * Presenter for the system notification page. It loads pages of notifications for a category and
 * the category list for the filter, and reports a notification read. Each call returns early when
 * HttpManager has no API. Results reach the view only if it implements NotificationPresenter.View.
 * A report then calls the inherited loadUnreadData, so the unread count follows.
 */
package com.selveria.componentchat.ui.presenter

import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.componentchat.bean.datamodel.NotificationBaseDataModel
import com.selveria.componentchat.bean.datamodel.NotificationDataModel
import com.selveria.componentchat.hepler.IMDataHelper
import com.selveria.componentchat.net.HttpManager
import com.selveria.componentchat.ui.widget.NotificationFilterPop
import javax.inject.Inject

/**
 * 系统通知：分页加载、分类、已读上报
 */
class NotificationPresenter @Inject constructor() : MessageMainPresenter() {

    interface View : IView {
        fun showSkeleton()

        fun hideSkeleton()

        fun getNotificationData(data: List<NotificationBaseDataModel>)

        fun getNotificationDataFailed()

        fun onCategoryResult(categories: ArrayList<NotificationDataModel>)
    }

    /**
     * Cast with as?, so a view of another type turns every callback below into nothing.
     */
    private val notificationView: View? get() = view as? View

    /**
     * One page of the category's notifications (category "110000" is all of them). A refresh shows
     * the skeleton until the page arrives.
     */
    fun loadNotificationData(pageNum: Int, category: String, isRefreshing: Boolean = false) {
        // Without an API nothing happens, not even the skeleton.
        val api = HttpManager.getMainApi() ?: return
        if (isRefreshing) {
            notificationView?.showSkeleton()
        }
        // Each page holds PAGE_SIZE, 20, items.
        api.getNewSystemMsg(pageNum, PAGE_SIZE, category)
            .subscribeIoObserveMain()
            .subscribe({
                // The skeleton is hidden on every answer, refreshing or not. A success without
                // items passes an empty list.
                notificationView?.hideSkeleton()
                if (it.isSuccess) {
                    notificationView?.getNotificationData(IMDataHelper.convertSystemMessages(it.data?.items ?: emptyList()))
                } else {
                    notificationView?.getNotificationDataFailed()
                }
            }, {
                it.printStackTrace()
                // An error hides the skeleton too and reports failure, the same as an unsuccessful
                // answer.
                notificationView?.hideSkeleton()
                notificationView?.getNotificationDataFailed()
            }).addTo(compositeDisposable)
    }

    /**
     * Without an answer the filter keeps only "all".
     */
    fun loadMessageCategories() {
        val api = HttpManager.getMainApi() ?: return
        api.getMessageCategory()
            .subscribeIoObserveMain()
            .subscribe({
                val list = it.data
                notificationView?.onCategoryResult(
                    if (it.isSuccess && list != null) NotificationFilterPop.buildFilterList(list)
                    else NotificationFilterPop.buildDefaultFilterList()
                )
            }, {
                it.printStackTrace()
                // A network error also gets the default list, so the filter always gets a list
                // once a request was sent.
                notificationView?.onCategoryResult(NotificationFilterPop.buildDefaultFilterList())
            }).addTo(compositeDisposable)
    }

    /**
     * Marks the notification read, then refreshes the unread count.
     */
    fun reportNotification(id: Int) {
        val api = HttpManager.getMainApi() ?: return
        api.reportNotification(id)
            .subscribeIoObserveMain()
            .subscribe({
                // Any completed call refreshes; isSuccess of the response is not checked.
                loadUnreadData()
            }, {
                it.printStackTrace()
            }).addTo(compositeDisposable)
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
