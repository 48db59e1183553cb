/*
 * Tests the hot-update strings: a download fetches a strings XML from the local server, keeps the
 * file and stores its hash under the language key, loading it makes screens read the new values,
 * and the next download sends the stored hash back. Statics survive between tests, so restore puts
 * back the URL template, the stored hash and the loaded strings.
 */
package com.selveria.basic.hotfix

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.R
import com.selveria.basic.TestServer
import com.selveria.basic.awaitUntil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.NormalWebActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DynamicStringsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val template = DynamicStringsUtils.URL_TEMPLATE

    @After
    fun restore() {
        DynamicStringsUtils.URL_TEMPLATE = template
        SPUtils.getInstance().remove("en-US")
        DynamicStringsApplication.getInstance().dynamicStrings.reset()
    }

    /**
     * Blocks until onSuccess; a failed download never sets file, so awaitUntil throws after its
     * default five seconds.
     */
    private fun download(): File {
        var file: File? = null
        DynamicManagerHelper.downloadStrings(app, object : DynamicManagerHelper.OnDownloadListener {
            override fun onSuccess(saved: File) { file = saved }
            override fun onProgress(progress: Int) {}
            override fun onFail() {}
        })
        awaitUntil { file != null }
        return file!!
    }

    @Test
    fun downloadedStringsOverrideTheAppsStrings() {
        // %1$s takes the language and %2$s the hash; the dollar signs are escaped for Kotlin.
        DynamicStringsUtils.URL_TEMPLATE = "${TestServer.url}/hotupdate?language=%1\$s&hash=%2\$s"
        TestServer.answer(
            "/hotupdate", """<?xml version="1.0" encoding="utf-8"?><resources><string name="cancel">Abbrechen</string></resources>""",
            headers = mapOf("x-file-hash" to "h1", "x-file-update" to "true")
        )
        download()
        // The first download has no stored hash, so the hash parameter is empty.
        assertEquals("", TestServer.take("/hotupdate").requestUrl.queryParameter("hash"))
        assertEquals("h1", SPUtils.getInstance().getString("en-US"))

        // the next start loads them (DynamicStringStartup); the screens read them
        DynamicStringsUtils.loadStrings(app)
        val screen = Robolectric.buildActivity(NormalWebActivity::class.java).setup().get()
        assertEquals("Abbrechen", ResUtils.getString(screen, R.string.cancel))
        // A name not in the file still resolves to the app's own string.
        assertEquals(app.getString(R.string.basic_sort_by), ResUtils.getString(screen, R.string.basic_sort_by))

        // the next download sends the hash of the file it has (the same file is not written again)
        DynamicManagerHelper.downloadStrings(app, object : DynamicManagerHelper.OnDownloadListener {
            override fun onSuccess(saved: File) {}
            override fun onProgress(progress: Int) {}
            override fun onFail() {}
        })
        assertEquals("h1", TestServer.take("/hotupdate").requestUrl.queryParameter("hash"))
    }

    @Test
    fun anErrorReplyIsNotSavedAsTheStrings() {
        DynamicStringsUtils.URL_TEMPLATE = "${TestServer.url}/hotupdate?language=%1\$s&hash=%2\$s"
        // Deleted first so the exists check reflects only this download.
        val local = File(DynamicStringsUtils.getDynamicStringDir(), DynamicStringsUtils.FILE_NAME)
        local.delete()
        TestServer.answer("/hotupdate", "<html>Service Unavailable</html>", code = 503)
        var saved: File? = null
        var failed = false
        DynamicManagerHelper.downloadStrings(app, object : DynamicManagerHelper.OnDownloadListener {
            override fun onSuccess(file: File) { saved = file }
            override fun onProgress(progress: Int) {}
            override fun onFail() { failed = true }
        })
        // Either outcome ends the wait, so the asserts run whichever listener fired.
        awaitUntil { failed || saved != null }
        assertNull(saved)
        assertFalse(local.exists())
    }

    @Test
    fun withHotUpdateOnTheScreensStillGetAppCompatWidgets() {
        // Saves "true" as the update time, the same value the x-file-update header carried, before
        // the screen is built.
        DynamicStringsUtils.saveUpdateTime(app, "true")
        val screen = Robolectric.buildActivity(NormalWebActivity::class.java).setup().get()
        // The header title is still an AppCompatTextView with hot update on.
        assertTrue(screen.findViewById<TextView>(R.id.view_header_text_maintitle) is AppCompatTextView)
    }
}
