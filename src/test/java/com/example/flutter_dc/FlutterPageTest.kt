/*
 * Follows a member link end to end: the scheme handler starts a Flutter page, a tap on that page's
 * button sends an event to a listener registered by key and tag, and an event sent the other way
 * shows up as text on the page.
 */
package com.example.flutter_dc

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.selveria.basic.serviceloader.flutter.FlutterEventCallBack
import com.selveria.basic.serviceloader.flutter.IFlutterService
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.standard.closeAll
import com.selveria.standard.launch
import com.selveria.standard.signIn
import com.selveria.standard.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlutterPageTest {
    /**
     * Depth-first search returning the view itself if it is a Button, else the first Button among
     * its descendants.
     */
    private fun button(v: View): Button? =
        v as? Button ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { button(g.getChildAt(it)) } }

    @After
    fun end() = closeAll()

    @Test
    fun aMemberLinkOpensItsFlutterPageWhoseEventsReachTheListener() {
        signIn()
        val flutter = IFlutterService.getService()!!
        val got = mutableListOf<Map<String, Any>>()
        flutter.addEventListener("refresh", object : FlutterEventCallBack {
            override fun onEvent(key: String, arguments: Map<String, Any>) { got += arguments }
        }, "t1")
        WebViewUrlHelper.handleScheme(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), url = "dcasia://member/volume?month=5")
        // The link's screen is taken from the application's started activities rather than started
        // here.
        val page = launch<FlutterPageActivity>(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(listOf("member/volume", "{month=5}", "refresh"), visibleTexts(page.window.decorView))
        button(page.window.decorView)!!.performClick()
        // The query value reaches the listener as the string "5", not a number.
        assertEquals(listOf(mapOf("month" to "5")), got)
        flutter.sendEventToFlutter("theme", mapOf("dark" to true))
        assertEquals("theme {dark=true}", visibleTexts(page.window.decorView).last().trim())
        // Unregistered with the same key and tag it was added with.
        flutter.removeListener("refresh", "t1")
    }
}
