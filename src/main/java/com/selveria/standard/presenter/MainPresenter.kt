/*
 * Presenter for the main screen that runs background requests and reports results to its View.
 * Invite data is fetched with retries and reaches the view as a list, which is empty on failure.
 * Trade tracking fetches report flags after a short delay and asks the view to track each enabled
 * report once per user. Subscriptions go into compositeDisposable.
 */
package com.selveria.standard.presenter

import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.expand.subscribeOnIO
import com.selveria.basic.hotfix.DynamicManagerHelper
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.WebPresenter
import com.selveria.componentmember_export.bean.MemberInviteResponse
import com.selveria.standard.constants.afEventFlagKey
import com.selveria.standard.net.HttpManager
import com.selveria.standard.update.GetNoticeDialogManager
import com.google.gson.Gson
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MainPresenter @Inject constructor() : WebPresenter<MainPresenter.View>(Gson()) {

    private var noticeDialogManager: GetNoticeDialogManager? = null

    /**
     * Creates the dialog manager on first use and then reuses it; the !! throws when no view or
     * activity is attached, so call this only while the view is attached.
     */
    private fun showNoticeDialog(){
        if(noticeDialogManager == null){
            noticeDialogManager = GetNoticeDialogManager()
        }
       noticeDialogManager?.checkUpdate(mView?.activityInstance!!, false)
    }
    private fun resetAccount(){
        UserManager.refreshUserInfo()
        AccountManager.getAccountListFromNet()

    }
    interface View : WebPresenter.View{

        fun getInviteDataSuc(it:List<MemberInviteResponse>)
        fun doTradeTrack(reportName:String)
    }
    fun getDynamicStringXml(){
        val listener = object :DynamicManagerHelper.OnDownloadListener {
            override fun onSuccess(file: File) {

            }

            override fun onFail() {

            }

            override fun onProgress(progress: Int) {

            }
        }
        DynamicManagerHelper.downloadStrings(mView?.activityInstance,listener)
    }
    fun getInviteData() {
        // retry(3) resubscribes up to three times after an error, so at most four requests; a
        // failed response or a final error both deliver an empty list.
        HttpManager.appApi
            ?.inviteUserUrl()
            ?.retry(3)
            ?.subscribeIoObserveMain()
            ?.subscribe({
                if (it != null && it.isSuccess && it.data != null) {
                    mView?.getInviteDataSuc(it.data)
                } else {
                    mView?.getInviteDataSuc(arrayListOf())
                }
            }, {
                mView?.getInviteDataSuc(arrayListOf())
                it.printStackTrace()
            })
            ?.addTo(compositeDisposable)
    }

    /**
     * 交易埋点
     */
    fun getTradeTrack(){

         // Waits 1.5 s before requesting the report list; each item runs inside runCatching, so
         // one failing item does not stop the rest.
         Observable.just("").delay(1500,TimeUnit.MILLISECONDS).flatMap { HttpManager.appApi?.getAfTradeTrack() }.subscribeOnIO().subscribe({
            it.data.forEach {
                runCatching {
                    if(it.reportValue){
                        // One flag per user and report, e.g. user 42 and report "deposit" give
                        // <afEventFlagKey>_42_deposit; once it is stored as true, that report is
                        // skipped for this user.
                        val key = "${afEventFlagKey}_${UserManager.getUserId()}_${it.reportName}"
                        val status: Boolean = SPUtils.getInstance().getBoolean(key,false)
                        if (!status){
                            mView?.doTradeTrack(it.reportName)
                            SPUtils.getInstance().put(key,true)
                        }
                    }

                }
            }

        },{
            it.printStackTrace()
        }).addTo(compositeDisposable)


    }
    /**
     * Synchronized on the presenter, so concurrent calls run the dialog check and account refresh
     * one at a time.
     */
    @Synchronized
    fun resetSession() {

        showNoticeDialog()
        resetAccount()

    }

    override fun onDestroy() {}
}
