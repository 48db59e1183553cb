/*
 * Opens the system share sheet for text or for a local file. share calls startShare directly when
 * columnId is 0. Otherwise it first asks fetchShareLink to swap the url for a short link from the
 * main API. Both paths end in startChooser, which falls back to the application context and then
 * adds the new-task flag. The callback receives the link that was actually shared.
 */
package com.selveria.basic.sdkwrap

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.selveria.basic.bean.request.ShortLinkRequest
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.net.HttpManager
import java.io.File

/**
 * 分享：交给系统分享面板
 */
object ShareWrap {

    /**
     * 分享标题、内容和链接。columnId 不为 0 时先把链接换成该栏目的短链（失败时用原链接），
     * 分享面板打开后回调实际分享的链接
     */
    @JvmStatic
    fun share(
        context: Context?,
        title: String?,
        content: String?,
        url: String?,
        columnId: Int = 0,
        callback: ((String?) -> Unit)? = null
    ) {
        // With columnId 0, the callback runs synchronously right after the chooser is started.
        if (columnId == 0) {
            startShare(context, title, content, url)
            callback?.invoke(url)
            return
        }
        fetchShareLink(context, url, columnId) { link ->
            startShare(context, title, content, link)
            callback?.invoke(link)
        }
    }

    /**
     * 取 url 在 columnId 栏目下的短链，在主线程回调；取不到时回调原 url
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun fetchShareLink(context: Context?, url: String?, columnId: Int, callback: (String?) -> Unit) {
        val api = HttpManager.getMainApi()
        // An empty url or a missing API client skips the request, and the callback gets the
        // original url synchronously, even when it is null.
        if (url.isNullOrEmpty() || api == null) {
            callback(url)
            return
        }
        val request = ShortLinkRequest().apply {
            this.columnId = columnId
            this.url = url
        }
        // A failed result, empty data or a network error all fall back to the original url, so the
        // callback always receives a link to share.
        api.shortLink(request)
            .map { if (it.isSuccess && !it.data.isNullOrEmpty()) it.data else url }
            .subscribeIoObserveMain()
            .subscribe({ callback(it) }, {
                it.printStackTrace()
                callback(url)
            })
    }

    /**
     * 分享本地文件（如截图）
     */
    @JvmStatic
    fun shareFile(context: Context?, path: String?) {
        // A null path, a missing file or a directory makes this return without sharing anything.
        val file = path?.let { File(it) }?.takeIf { it.isFile } ?: return
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the Uri built from the file.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startChooser(context, intent)
    }

    private fun startShare(context: Context?, title: String?, content: String?, url: String?) {
        // Null or empty parts are dropped before joining: title "A", null content and url "u" give
        // "A\nu". A null title becomes an empty subject.
        val text = listOf(title, content, url).filter { !it.isNullOrEmpty() }.joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title ?: "")
            .putExtra(Intent.EXTRA_TEXT, text)
        startChooser(context, intent)
    }

    private fun startChooser(context: Context?, intent: Intent) {
        val starter = context ?: Utils.getApp()
        // A null chooser title leaves the system's default title in place.
        val chooser = Intent.createChooser(intent, null)
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (starter !is Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        starter.startActivity(chooser)
    }
}
