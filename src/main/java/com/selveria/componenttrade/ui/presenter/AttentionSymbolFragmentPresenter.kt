/*
 * Reloads the account list through AccountManager and tells the view whether that worked, and
 * pushes the symbol names of the watched-symbol models to OnlineOrderDataManager as the remote
 * optional symbols.
 */
package com.selveria.componenttrade.ui.presenter

import android.annotation.SuppressLint
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componenttrade.bean.datamodel.AttentionSymbolDataModel
import com.selveria.libtrade.manager.OnlineOrderDataManager
import javax.inject.Inject

class AttentionSymbolFragmentPresenter @Inject constructor() : WPresenter<AttentionSymbolFragmentPresenter.View>() {

    interface View : IView {
        fun getAccountListSuccess()
        fun getAccountListFailed()
    }

    @SuppressLint("CheckResult")
    fun fetchAccountList() {
        // Only the status flag is read; the second callback value is ignored, so the view is told
        // just success or failure.
        AccountManager.getAccountListFromNet { status, _ ->
            if (status) {
                view?.getAccountListSuccess()
            } else {
                view?.getAccountListFailed()
            }
        }
    }

    @SuppressLint("CheckResult")
    fun subscribeAttentionSymbols(listData: MutableList<AttentionSymbolDataModel>) {
        // A model with a null symbolName is sent as an empty string, so the list keeps one entry
        // per model and in the same order.
        OnlineOrderDataManager.setRemoteOptionalSymbols(listData.map { model -> model.symbolName ?: "" })
    }
}
