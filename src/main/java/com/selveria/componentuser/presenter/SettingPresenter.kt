/*
 * Presenter that asks the main API to log out and then tells the view the logout is done, whether
 * the request succeeded or not.
 */
package com.selveria.componentuser.presenter

import android.annotation.SuppressLint
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.bindLoadingDialog
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componentuser.net.HttpManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SettingPresenter @Inject constructor() : WPresenter<SettingPresenter.View>() {

    interface View : IView {

        fun logoutSuccess()
    }

    /**
     * 登出
     */
    @SuppressLint("CheckResult")
    fun logout() {
        // logoutSuccess is invoked only from the doFinally block; the subscribe handlers never notify the
        // view.
        val observable = HttpManager.getMainApi()?.logout()
        // If getMainApi() returns null, nothing runs and logoutSuccess is never called. A response
        // slower than 500 ms becomes an error, so the view is notified within about half a second.
        observable?.timeout(500L, TimeUnit.MILLISECONDS)
            ?.subscribeIoObserveMain()?.bindLoadingDialog(view)?.doFinally {
            // RxJava also runs doFinally on dispose, so clearing compositeDisposable mid-request
            // still notifies the view.
            view?.logoutSuccess()
        }?.subscribe({
        }, {
            it.printStackTrace()
        })?.apply {
            addTo(compositeDisposable)
        }
    }

}
