/*
 * Drives GlobalConfig.init against TestServer's getValue endpoint and checks where the fetched
 * config ends up: the view model's tabs and default tab, the market switch kept in preferences,
 * the news live flag, the localized member link and WebViewHelper's host whitelist. Each test
 * answers the endpoint, calls init and polls with awaitUntil, because the config lands
 * asynchronously. After each test the preferences are cleared, the server is reset and init runs
 * again until the whitelist is off. This lets the next test start from the bundled config. Tab
 * hiding is checked on its own through the per-user saved list.
 */
package com.selveria.basic.manager

import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.selveria.basic.TestServer
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.awaitUntil
import com.selveria.basic.constant.moduleNames
import com.selveria.basic.webview.WebViewHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GlobalConfigTest {
    private val path = "/api/v1/pro/appconfig/getValue"
    /**
     * Shared view model that GlobalConfig writes into. The tests read and reset its fields
     * directly.
     */
    private val viewModel = FollowMeApp.getViewModel(GlobalConfigViewModel::class.java)

    /**
     * Serves a config whose version, package and default tab vary per test. The modules value is a
     * JSON document carried as a string property inside data, so it has to be parsed on its own.
     */
    private fun answerConfig(version: String, pkg: String, defaultTab: String) {
        val modules = """{"version":"2.6.4","defaultTabKey":"$defaultTab","package":"$pkg",
            "m":[{"key":"app-module/home"},{"key":"app-module/news","extra":{"liveEnable":1}}],
            "webviewWhiteHost":{"enable":1,"list":["example.org"]},"r":[{"name":"google","value":0}],
            "services":{"appsFlyer":{"enable":0},"dataDog":{"enable":0},"bugly":{"enable":0}}}"""
        val data = JsonObject().apply {
            addProperty("pub.version.android", version)
            addProperty("pub.modules.android", modules)
            addProperty("memberDetailLink", """{"en-US":"https://m.example.org/us"}""")
        }
        TestServer.answer(path, """{"code":0,"data":$data}""")
    }

    private fun init() {
        GlobalConfig.init(RuntimeEnvironment.getApplication())
        // Each init sends one config request, and taking it keeps TestServer's record in step with
        // the next init.
        TestServer.take(path)
    }

    @After
    fun restoreBundledConfig() {
        SPUtils.getInstance(GlobalConfig.PREF_NAME).clear()
        TestServer.reset()
        GlobalConfig.init(RuntimeEnvironment.getApplication())
        // Polls until the bundled config, whose whitelist is off, is in force again.
        awaitUntil { !GlobalConfig.isWhiteHostEnabled() }
    }

    @Test
    fun fetchedConfigSetsTabsFeaturesMarketAndWhitelist() {
        viewModel.marketEnableLiveData.value = true // as a start with no saved market switch reads it
        // A fresh version string on each call, so each answer differs from any config cached
        // earlier.
        answerConfig("v${System.nanoTime()}", "com.selveria.asia", "app-module/news")
        init()
        // the market switch of this channel and version is off, and kept for the next start
        awaitUntil {
            // The preference default passed here is true, so only a stored false satisfies the
            // check.
            viewModel.defaultTab == "app-module/news" && viewModel.marketEnableLiveData.value == false &&
                !SPUtils.getInstance(GlobalConfig.PREF_NAME).getBoolean(GlobalConfig.marketEnableKey, true)
        }

        // Order follows the m array of the answer.
        assertEquals(listOf("app-module/home", "app-module/news"), viewModel.modelListLiveData.value!!.map { it.key })
        // Turned on by liveEnable 1 in the news module's extra.
        assertTrue(GlobalConfig.isNewsLiveEnabled())
        // Picked from memberDetailLink by the en-US key.
        assertEquals("https://m.example.org/us", GlobalConfig.localizedMemberDetailLink)
        // the host whitelist: the listed host and its subdomains only
        assertTrue(GlobalConfig.isWhiteHostEnabled())
        assertTrue(WebViewHelper.isAllowedUrl("https://example.org/a"))
        assertTrue(WebViewHelper.isAllowedUrl("https://m.example.org/a"))
        // Hosts that merely start with the listed host, or end with it without a dot boundary, are
        // refused.
        assertFalse(WebViewHelper.isAllowedUrl("https://example.org.evil.test/a"))
        assertFalse(WebViewHelper.isAllowedUrl("https://badexample.org/a"))
        // A listed host is still refused for a .pdf path.
        assertFalse(WebViewHelper.isAllowedUrl("https://example.org/doc.pdf"))
        // Local asset pages pass without being listed.
        assertTrue(WebViewHelper.isAllowedUrl("file:///android_asset/a.html"))
    }

    @Test
    fun configIsCachedAndOnlyThisAppsConfigIsAdopted() {
        answerConfig("v${System.nanoTime()}", "com.selveria.asia", "app-module/market")
        init()
        awaitUntil { viewModel.defaultTab == "app-module/market" }
        // the host fails: the cached config applies, not the bundled one
        TestServer.reset()
        // Clearing defaultTab before init proves the market tab comes back from the cache, since
        // the request now fails.
        viewModel.defaultTab = ""
        init()
        awaitUntil { viewModel.defaultTab == "app-module/market" }
        // a newer config for another package is ignored
        answerConfig("v${System.nanoTime()}", "other.app", "app-module/news")
        viewModel.defaultTab = ""
        init()
        // Waits until some tab is applied, then checks that it is still the cached market tab and
        // not other.app's news tab.
        awaitUntil { viewModel.defaultTab != "" }
        assertEquals("app-module/market", viewModel.defaultTab)
    }

    @Test
    fun hiddenTabsStayHiddenAndComeBackInPlace() {
        viewModel.loadTabs()
        // With nothing hidden, the tab list equals the full moduleNames constant.
        assertEquals(moduleNames, viewModel.tabListLiveData.value)
        viewModel.hideTab("app-module/news")
        assertFalse("app-module/news" in viewModel.tabListLiveData.value!!)
        // Per-user preference key under which the hidden tabs are saved.
        val saved = "${GlobalConfig.modelConfigListKey}_${UserManager.getUserId()}"
        awaitUntil { SPUtils.getInstance(GlobalConfig.PREF_NAME).getString(saved).isNotEmpty() }
        // Reloading reads the saved list back, so the hidden tab stays hidden.
        viewModel.loadTabs()
        assertFalse("app-module/news" in viewModel.tabListLiveData.value!!)
        viewModel.showTab("app-module/news")
        // assertEquals compares in order, so the shown tab is back in its original position.
        assertEquals(moduleNames, viewModel.tabListLiveData.value)
    }
}
