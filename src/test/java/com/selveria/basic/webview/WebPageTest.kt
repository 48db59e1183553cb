/*
 * Opens NormalWebActivity through its launch route and checks the loaded URL and headers, the
 * JavaScript bridge, the failure and retry views, and the full-screen web fragment. It also checks
 * how API data fetched ahead of time reaches the page. Helpers find the WebView by id and the
 * NormalWebPresenter registered under the bridge name through Robolectric's shadow. lastScript
 * drains the main looper first, because scripts are evaluated there. TestServer returns fixed
 * bodies for API paths, and awaitUntil waits for work finished on other threads.
 */
package com.selveria.basic.webview

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selveria.basic.R
import com.selveria.basic.TestServer
import com.selveria.basic.awaitUntil
import com.selveria.basic.bean.objectbox.RequestUrlEntity
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.NormalWebPresenter
import com.selveria.basic.net.NetManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun bundledConfigApplies() {
        // the host does not answer the config: the bundled one, without a host whitelist, applies
        awaitUntil { !GlobalConfig.isWhiteHostEnabled() }
    }

    private fun open(url: String): NormalWebActivity {
        // launch only starts an intent. The activity is then built from that intent, so its extras
        // reach onCreate.
        NormalWebActivity.launch(url, "", context = app)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(NormalWebActivity::class.java, intent).setup().get()
    }

    private val NormalWebActivity.web: WebView get() = findViewById(R.id.normal_web_view)

    private fun bridge(activity: NormalWebActivity) =
        shadowOf(activity.web).getJavascriptInterface("__fm_native__") as NormalWebPresenter

    private fun lastScript(activity: NormalWebActivity): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity.web).lastEvaluatedJavascript
    }

    @Test
    fun routeOpensThePageWithTheAppHeadersAndBridge() {
        val activity = open("https://h5.example.org/page?a=1")
        val web = shadowOf(activity.web)
        // lang, clientType, clientFlag and channel are appended to the existing query with &,
        // keeping a=1 first. clientType is empty in this setup.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith("https://h5.example.org/page?a=1&lang=en-US&clientType=&clientFlag=android&channel=google"))
        // The x-app-info header is sent with the load and matches NetManager.appInfo.
        assertEquals(NetManager.appInfo, web.lastAdditionalHttpHeaders["x-app-info"])
        assertTrue(bridge(activity) is NormalWebPresenter)
        // With no page history, back finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    private fun failLoad(activity: NormalWebActivity) {
        // A minimal main-frame GET request, so that onReceivedError treats the error as a failure
        // of the page itself.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://h5.example.org/page")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "no host"
        }
        // The client's error callback is called directly with a host lookup failure.
        shadowOf(activity.web).webViewClient.onReceivedError(activity.web, request, error)
    }

    @Test
    fun aFailedLoadShowsTheRetryViewAndRetryReloads() {
        val activity = open("https://h5.example.org/page")
        failLoad(activity)
        assertEquals(View.GONE, activity.web.visibility)
        val retry = activity.findViewById<View>(R.id.load_failed_retry_button)
        // Loading another page first means the check below sees the retry's reload and not the URL
        // left from opening.
        activity.web.loadUrl("about:blank")
        retry.performClick()
        assertEquals(View.VISIBLE, activity.web.visibility)
        // The reloaded URL carries the appended query again, so the retry goes through the same
        // URL building as the first load.
        assertTrue(shadowOf(activity.web).lastLoadedUrl.startsWith("https://h5.example.org/page?"))
    }

    @Test
    fun aLoadThatFailsAgainAfterASuccessfulRetryShowsTheRetryViewAgain() {
        val activity = open("https://h5.example.org/page")
        val client = activity.web.webChromeClient!!
        failLoad(activity)
        // Titles arrive both before and after the retry, so the second failure follows a load that
        // got as far as a title. The retry view must still come back.
        client.onReceivedTitle(activity.web, "Page")
        activity.findViewById<View>(R.id.load_failed_retry_button).performClick()
        client.onReceivedTitle(activity.web, "Page")
        failLoad(activity)
        assertEquals(View.GONE, activity.web.visibility)
        // isShown also needs every ancestor to be visible, so this checks that the retry button is
        // really on screen.
        assertTrue(activity.findViewById<View>(R.id.load_failed_retry_button)?.isShown == true)
    }

    @Test
    fun aBoundListenerHearsThePageFinishWithItsUrlAndTheTitleAsTitle() {
        val web = WebView(app)
        val heard = mutableListOf<String>()
        // Binding sets both a WebViewClient and a WebChromeClient on the view, and both forward to
        // this one listener in the order the callbacks arrive.
        web.bindWebListener(object : WebListener() {
            override fun onPageFinished(url: String?) { heard += "finished $url" }
            override fun onReceivedTitle(pageTitle: String?) { heard += "title $pageTitle" }
        })
        web.webViewClient.onPageFinished(web, "https://h5.example.org/page")
        web.webChromeClient!!.onReceivedTitle(web, "Page")
        assertEquals(listOf("finished https://h5.example.org/page", "title Page"), heard)
    }

    @Test
    fun fullWebFragmentShowsThePageOverTheScreenAndBackHidesIt() {
        val host = open("https://h5.example.org/host")
        // isShowTitle=0 in the query hides the fragment's header, as checked below.
        host.showFullWebFragment(true, "https://h5.example.org/live?isShowTitle=0", "ssr-broker-content.liveDetail")
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.supportFragmentManager.findFragmentByTag(FullWebFragment.TAG_KEY) as FullWebFragment
        val page = fragment.requireView()
        assertTrue(shadowOf(page.findViewById<WebView>(R.id.normal_web_view)).lastLoadedUrl.startsWith("https://h5.example.org/live?isShowTitle=0&lang="))
        assertEquals(View.GONE, page.findViewById<View>(R.id.normal_web_header).visibility)
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.full_webview_container).visibility)

        // Back is used up by hiding the fragment and its container, so the host activity stays
        // open.
        host.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.isHidden)
        assertEquals(View.GONE, host.findViewById<View>(R.id.full_webview_container).visibility)
        assertTrue(!host.isFinishing)
    }

    @Test
    fun bridgeAnswersTheUserInfoCallAndRejectsUnknownOnes() {
        val activity = open("https://h5.example.org/page")
        // The token is set only for this call and is cleared in finally, so later tests do not see
        // it.
        UserManager.token = "tok"
        try {
            // A call carries a code, params as a JSON string, and the callback names for success
            // and failure. The answer is a javascript: URL that calls
            // window.__fm_native_callback__ under one of those names.
            bridge(activity).syncAppState("""{"code":401004,"params":"{}","resolveName":"ok","rejectName":"no"}""")
            val script = lastScript(activity)!!
            assertTrue(script, script.startsWith("javascript:window.__fm_native_callback__[\"ok\"]({"))
            // The answer for code 401004 carries the current token and language as JSON fields.
            assertTrue(script, script.contains("\"USER_TOKEN\":\"tok\"") && script.contains("\"lang\":\"en-US\""))
        } finally {
            UserManager.token = ""
        }
        // For the code 1 sent to syncAppState, the answer goes through the reject name with no
        // argument.
        bridge(activity).syncAppState("""{"code":1,"params":"{}","resolveName":"ok","rejectName":"no"}""")
        assertEquals("javascript:window.__fm_native_callback__[\"no\"]();", lastScript(activity))
        // a call without callback names is dropped
        bridge(activity).syncAppState("""{"code":401004,"params":"{}","resolveName":"","rejectName":"no"}""")
        // The last script is still the earlier reject, so nothing new was evaluated.
        assertEquals("javascript:window.__fm_native_callback__[\"no\"]();", lastScript(activity))
    }

    @Test
    fun preRequestedApiDataReachesThePageWhicheverComesFirst() {
        val activity = open("https://h5.example.org/page")
        // The fetch below uses the relative v1/article, which reaches TestServer at
        // /api/v1/article.
        TestServer.answer("/api/v1/article", """{"title":"T"}""")
        val presenter = bridge(activity)
        // ask is the page asking for data named by params.name, and fetch is the native request
        // stored under the same name. The page gets its answer once both have happened, in either
        // order.
        fun ask(name: String) = presenter.getApiDataFromNative("""{"code":1,"params":"{\"name\":\"$name\"}","resolveName":"$name-ok","rejectName":"no"}""")
        fun fetch(name: String) = presenter.fetchRequestUrls(listOf(RequestUrlEntity().apply { this.name = name; url = "v1/article" }))

        // Ask comes before fetch here: the request is held and answered when the data arrives.
        ask("first")
        fetch("first")
        awaitUntil { lastScript(activity)?.contains("first-ok") == true }
        // The response body is handed over as an escaped string in a text field, not as parsed
        // JSON.
        assertEquals("javascript:window.__fm_native_callback__[\"first-ok\"]({\"text\":\"{\\\"title\\\":\\\"T\\\"}\"});", lastScript(activity))

        // Fetch comes before ask here: the data waits in getPendingResults until the page asks.
        fetch("later")
        awaitUntil { presenter.getPendingResults().containsKey("later") }
        ask("later")
        awaitUntil { lastScript(activity)?.contains("later-ok") == true }

        // fetched again after the page took it: the new data waits for the next ask
        TestServer.answer("/api/v1/article", """{"title":"U"}""")
        fetch("later")
        // Waiting until the pending entry holds U makes sure the next ask reads the new body, not
        // the one already delivered.
        awaitUntil { presenter.getPendingResults()["later"]?.contains("U") == true }
        ask("later")
        awaitUntil { lastScript(activity)?.contains("U") == true }
    }
}
