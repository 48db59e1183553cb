/*
 * Injectable WebPresenter taking Gson, adding only its own View subtype of WebPresenter.View.
 */
package com.selveria.basic.mvp

import com.google.gson.Gson
import javax.inject.Inject

/**
 * 一般网页
 *
 */

class NormalWebPresenter @Inject constructor(
    mGson: Gson
) :WebPresenter<NormalWebPresenter.View>(mGson){
    interface View: WebPresenter.View
}
