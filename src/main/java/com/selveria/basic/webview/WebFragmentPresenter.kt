/*
 * Runs when a page's JavaScript calls closeWebView through the bridge, asking the view's hosting
 * activity, if there is one, to hide its full web fragment with an empty code.
 */
package com.selveria.basic.webview

import android.webkit.JavascriptInterface
import com.selveria.basic.mvp.WebPresenter
import com.google.gson.Gson
import javax.inject.Inject

class WebFragmentPresenter @Inject constructor() : WebPresenter<WebFragmentPresenter.View>(Gson()) {

    interface View : WebPresenter.View

    @JavascriptInterface
    override fun closeWebView(json: String) {
        getView()?.activityInstance?.let {
            it.showFullWebFragment(false, code = "")
        }
    }
}
