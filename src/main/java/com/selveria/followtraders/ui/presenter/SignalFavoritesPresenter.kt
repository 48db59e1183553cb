/*
 * Loads one page of favourited signal users from the main API and delivers it to the attached
 * view. Each call disposes the previous request and maps the response to a list of
 * SignalUserModel. The view then receives that list with success true, or an empty list with
 * success false if the stream errors.
 */
package com.selveria.followtraders.ui.presenter

import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.followtraders.bean.datamodel.SignalUserModel
import com.selveria.followtraders.net.HttpManager
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import javax.inject.Inject

class SignalFavoritesPresenter @Inject constructor() : WPresenter<SignalFavoritesPresenter.View>() {

    interface View : IView {
        fun loadedData(list: List<SignalUserModel> = ArrayList(), success: Boolean = true)
    }

    private var requestDisposable: Disposable? = null

    fun loadFavorites(page: Int = 1) {
        requestDisposable?.dispose()
        // Page size is fixed at 15. If getMainApi() returns null, the whole chain is skipped,
        // requestDisposable becomes null and the view is never called.
        requestDisposable = HttpManager.getMainApi()?.getFavoritesList(page, 15, true)
            ?.map<List<SignalUserModel>> { responsePage ->
                if (responsePage.isSuccess
                    && responsePage.data.list != null
                ) {
                    return@map SignalUserModel.convertToModel(responsePage.data.list)
                }
                // An unsuccessful response or a null list still reaches the view as an empty list
                // with success true; only a thrown error sets success to false.
                return@map ArrayList<SignalUserModel>()
            }
            ?.subscribeIoObserveMain()
            ?.subscribe({
                view?.loadedData(it, true)
            }, {
                it.printStackTrace()
                view?.loadedData(ArrayList(), false)
            })
            ?.addTo(compositeDisposable)
    }
}
