/*
 * Lays the page's full-screen custom view over the activity's content root, keeps that view and
 * its callback in fields, and removes the view again on hide. Only one custom view is held at a
 * time.
 */
package com.selveria.basic.webview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient

class FmWebCustomViewChromeClient(private val activity: Activity?, listener: WebListener?) : FmWebChromeClient(listener) {
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    private var contentContainer: ViewGroup? = null

    //重写onShowCustomView
    override fun onShowCustomView(view: View?, callback: CustomViewCallback) {
        super.onShowCustomView(view, callback)
        // A second request while a view is already shown is answered at once as hidden, so the
        // page does not wait for it.
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        if (view == null) return
        contentContainer = activity?.findViewById(android.R.id.content)
        if (contentContainer == null) return
        customView = view
        // -1 is MATCH_PARENT, so the view fills the content root.
        contentContainer!!.addView(customView, ViewGroup.LayoutParams(-1, -1))
        customViewCallback = callback

    }

    //关闭全屏播放
    override fun onHideCustomView() {
        super.onHideCustomView()
        if (customView == null) {
            return
        }
        if (contentContainer == null) return
        customView!!.visibility = View.GONE
        contentContainer!!.removeView(customView)
        customViewCallback?.onCustomViewHidden()
        customView = null
    }
}
