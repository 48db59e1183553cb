/*
 * Shows or hides the one FullWebFragment registered under TAG_KEY. It lives in a full-screen
 * FrameLayout that is added under the activity's content root the first time it is needed. A
 * reused fragment gets fresh arguments, which it reads again in onHiddenChanged. The container's
 * visibility then follows the show flag in a posted task.
 */
@file:JvmName("FullWebFragmentKt")

package com.selveria.basic.webview

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.selveria.basic.R
import com.selveria.basic.expand.setVisibleOrGone

fun FragmentActivity.showFullWebFragment(show: Boolean, url: String = "", code: String) {
    // 在activity的根view下，保存一个fragment对象
    val container = findViewById<ViewGroup>(android.R.id.content)?.findViewById<View>(R.id.full_webview_container)
    var fragment = supportFragmentManager.findFragmentByTag(FullWebFragment.TAG_KEY) as? FullWebFragment
    // add a layout here
    if (container == null) {
        // When the container must be created, any fragment still registered under the tag is
        // removed first, so that a new fragment is built for the new container.
        if (fragment != null && fragment.isAdded) {
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            fragment = null
        }
        val layout = FrameLayout(this)
        layout.id = R.id.full_webview_container
        (findViewById<ViewGroup>(android.R.id.content))!!.addView(layout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT))
    }
    val ft = supportFragmentManager.beginTransaction()
    if (show) {
        if (fragment == null) {
            fragment = FullWebFragment.newInstance(url, code)
        } else {
            val bundle = Bundle()
            bundle.putString(FullWebFragment.URL_KEY, url)
            bundle.putString(FullWebFragment.CODE_KEY, code)
            fragment.arguments = bundle
        }
        // The fragment is added only once, while show runs on every call, so a fragment that was
        // hidden before becomes visible again.
        if (!fragment.isAdded) {
            ft.add(R.id.full_webview_container, fragment, FullWebFragment.TAG_KEY)
        }
        ft.show(fragment)
    } else {
        if (fragment != null) {
            ft.hide(fragment)
        }
    }
    ft.commitAllowingStateLoss()
    val webContainer = findViewById<ViewGroup>(android.R.id.content)!!.findViewById<View>(R.id.full_webview_container)!!
    // The container is looked up again because it may have just been created. Its visibility is
    // set through setVisibleOrGone in a task posted on the container rather than at once.
    webContainer.post { setContainerVisible(webContainer, show) }
}

private fun setContainerVisible(container: View, show: Boolean) {
    container.setVisibleOrGone(show)
}
