/*
 * Checks UrlManager's route table and URL helpers. One test serves a route config from TestServer,
 * syncs it, and reads it back through the built article URL, the title and link-verification flags
 * and the pre-request listener. The other test exercises putQueryParam and removeShowTitle on
 * plain and hash-routed URLs.
 */
package com.selveria.basic.manager

import com.selveria.basic.TestServer
import com.selveria.basic.awaitUntil
import com.selveria.basic.bean.objectbox.RequestUrlEntity
import com.selveria.basic.listener.PreRequestUrlLoadListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UrlManagerTest {

    @Test
    fun routeTableIsFetchedStoredAndReadBack() {
        // One route, articleDetail, with a {{}} placeholder, showTitle and verifyLink off, and a
        // single pre-request entry.
        TestServer.answer(
            "/api/v1/ssr-broker-hub/h5-routes-config",
            """{"code":0,"data":[{"code":"ssr-broker-content.articleDetail","url":"/content/article/{{}}",
               "showTitle":false,"verifyLink":false,"requestUrl":[{"name":"detail","url":"v1/article"}]}]}"""
        )
        UrlManager.Url.syncWebUrl()
        val request = TestServer.take("/api/v1/ssr-broker-hub/h5-routes-config")
        assertEquals("android", request.requestUrl.queryParameter("clientFlag"))
        // verifyLink false from the answer is the sign that the sync has been applied.
        awaitUntil { !UrlManager.Url.isVerifyLink(UrlManager.Url.ARTICLE_DETAIL) }

        var preRequests: List<RequestUrlEntity> = emptyList()
        val listener = PreRequestUrlLoadListener { preRequests = it }
        // The listener is registered only around building the URL, and it receives that route's
        // requestUrl list from the call.
        UrlManager.registerListener(listener)
        val url = UrlManager.articleDetailUrl(7)
        UrlManager.unregisterListener(listener)

        // relative routes live on the hybrid host; the placeholder takes the id; common params are added
        assertTrue(url, url.startsWith("${TestServer.url}/content/article/7?lang=en-US&"))
        assertTrue(url, url.contains("&clientFlag=android&") && url.contains("&channel=google&"))
        // showTitle false becomes isShowTitle=false at the very end of the URL.
        assertTrue(url, url.endsWith("&isShowTitle=false"))
        assertFalse(UrlManager.isShowTitle(UrlManager.Url.ARTICLE_DETAIL))
        assertEquals(listOf("detail" to "v1/article"), preRequests.map { it.name to it.url })
        // an unknown route has no url, and its link is verified
        assertEquals("", UrlManager.savedUrl())
        assertTrue(UrlManager.Url.isVerifyLink(UrlManager.Url.SAVED))
    }

    @Test
    fun queryParamsAreAddedOnceKeptBeforeTheHashAndRemovedByKey() {
        // The new pair goes after the existing query and before the fragment.
        assertEquals("https://h/p?a=1&k=v#/x", UrlManager.putQueryParam("https://h/p?a=1#/x", "k", "v", true))
        // A pair already present is not added a second time.
        assertEquals("https://h/p?k=v", UrlManager.putQueryParam("https://h/p?k=v", "k", "v", true))
        assertEquals("https://h/p?k=v", UrlManager.putQueryParam("https://h/p", "k", "v", true))
        // Called with a {{…}} key and no flag, putQueryParam replaces that text in the path
        // instead of adding a pair.
        assertEquals("https://h/a/9", UrlManager.putQueryParam("https://h/a/{{id}}", "{{id}}", "9"))
        // Only the isShowTitle pair and its joining ampersand are removed, and the fragment is
        // kept.
        assertEquals("https://h/p?a=1&b=2#f", UrlManager.removeShowTitle("https://h/p?a=1&isShowTitle=true&b=2#f"))
        assertEquals("https://h/p?a=1", UrlManager.removeShowTitle("https://h/p?a=1"))
        // a hash-routed page keeps its query inside the hash
        assertEquals("https://h/#/p?a=1&k=v", UrlManager.putQueryParam("https://h/#/p?a=1", "k", "v", true))
        assertEquals("https://h/#/p?a=1", UrlManager.removeShowTitle("https://h/#/p?isShowTitle=0&a=1"))
    }
}
