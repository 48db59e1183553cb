package com.selveria.basic.webview

import android.content.Context
import android.net.Uri
import android.text.TextUtils

import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.objectbox.FeedArticleReadEntity
import com.selveria.basic.constant.ChatMessageOrNotification
import com.selveria.basic.expand.parseIntOrZero
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.serviceloader.flutter.IFlutterService

import java.util.HashMap
import java.util.Locale

object WebViewUrlHelper {
    /**
     * Returns an empty map unless the URL has exactly one "?"; pairs without exactly one "=" (such
     * as "a" or "a=b=c") are dropped, and a repeated key keeps its last value. Each value is
     * passed through Uri.encode, so "x=a b" yields "a%20b" and an already encoded "%20" becomes
     * "%2520".
     */
    private fun parseQueryParams(url: String): Map<String, String> {
        val params = mutableMapOf<String, String>()
        val queryParams = if (url.contains("?")) url.split("?") else return params
        if (queryParams.size != 2) return params
        val paramPairs = queryParams[1].split("&")
        for (pair in paramPairs) {
            val keyValue = pair.split("=")
            if (keyValue.size == 2) {
                val key = keyValue[0]
                val value = Uri.encode(keyValue[1])
                params[key] = value
            }
        }
        return params
    }

    private fun navigateToMain(context: Context) {
        if (!FollowMeApp.isMainActivityExists) {
            RouterHelper.toMainActivity(context)
        }
    }

    /**
     * Uses the same splitting rules as parseQueryParams but returns the first matching pair's
     * encoded value. It returns null when the name is absent, when the URL has zero or several
     * "?", or when the pair is malformed.
     */
    fun getQueryParam(url: String, paramName: String): String? {
        if (url.contains("?")) {
            val queryParams = url.split("?")
            if (queryParams.size == 2) {
                val paramPairs = queryParams[1].split("&")
                for (pair in paramPairs) {
                    val keyValue = pair.split("=")
                    if (keyValue.size == 2 && keyValue[0] == paramName) {
                        return Uri.encode(keyValue[1])
                    }
                }
            }
        }
        return null
    }

    /**
     * Login is checked first, so a logged-out user goes to login even with an empty url. codes,
     * title and enablePost only reach NormalWebActivity launches, and call is used only in the
     * open-webview branch.
     */
    fun handleScheme(activity: Context, codes: String = "", url: String, title: String = "", enablePost: Boolean = false, call: UrlReturnCallBack? = null) {
        if (!UserManager.isLoggedIn()) {
            RouterHelper.toLogin(activity)
            return
        }
        if (TextUtils.isEmpty(url)) {
            return
        }
        try {
            var start = 0
            var end = url.length - 1
            var hasTrim = false
            while (start <= end) {
                val index = if (!hasTrim) start else end
                val c = url[index]
                if (c > ' ') {
                    if (hasTrim) {
                        break
                    }
                    hasTrim = true
                } else {
                    if (hasTrim) {
                        end--
                    } else {
                        start++
                    }
                }
            }
            val newUrl = url.subSequence(start, end + 1).toString()
            // The lowercased copy is used only for matching; newUrl keeps its case for parameter
            // values and forwarding.
            val loweredUrl = newUrl.lowercase(Locale.getDefault())
            if (!loweredUrl.startsWith("dcasia://")) {
                NormalWebActivity.launch(newUrl.asUrl(), codes, title, enablePost, activity)
            } else {
                // Prefixes are tested top to bottom, and a dcasia link that matches none of them
                // does nothing.
                if (loweredUrl.startsWith("dcasia://app-config/open-webview")) {
                    val params = parseQueryParams(newUrl)
                    var targetUrl = ""
                    // Without "_code" nothing is launched, and the callback still receives an
                    // empty jumpUrl. The whole parsed map, including "_code" itself, goes to
                    // getUrl. targetUrl first carries the code into the launch, then is replaced
                    // by the built URL for the callback.
                    if (params.containsKey("_code")) {
                        val path = params["_code"]
                        val newUrlWithParams = UrlManager.Url.getUrl(path ?: "", params)
                        targetUrl = path.orEmpty()
                        NormalWebActivity.launch(newUrlWithParams, targetUrl, title, enablePost, activity)
                        targetUrl = newUrlWithParams
                    }
                    if (call != null) {
                        val result = HashMap<String, String?>()
                        result["jumpUrl"] = targetUrl
                        // Read from the trimmed link; null when absent.
                        result["contentId"] = getQueryParam(newUrl, "contentId")
                        call.callBack(result)
                    }
                } else if (loweredUrl == "dcasia://main") {
                    navigateToMain(activity)
                } else if (loweredUrl.startsWith("dcasia://accountmanager")) {
                    val acc = parseQueryParams(newUrl)["account"]
                    RouterHelper.toAccountDetail(acc)
                } else if (loweredUrl.startsWith("dcasia://quotes")) {
                    RouterHelper.toMainActivity(activity, "app-module/market")
                } else if (loweredUrl.startsWith("dcasia://app-module")) {
                    RouterHelper.toMainActivity(activity, newUrl.replace("dcasia://", "", ignoreCase = true))
                } else if (loweredUrl.startsWith("dcasia://firenews")) {
                    // firenews and calendar both open the news module and differ only in the
                    // integer passed.
                    RouterHelper.toMainActivity(activity, "app-module/news", 3)
                } else if (loweredUrl.startsWith("dcasia://calendar")) {
                    RouterHelper.toMainActivity(activity, "app-module/news", 4)
                } else if (loweredUrl.startsWith("dcasia://notification")) {
                    RouterHelper.toMessageActivity(activity, ChatMessageOrNotification.notification)
                } else if (loweredUrl.startsWith("dcasia://member")) {
                    // The invite-detail prefix is checked inside the member branch; every other
                    // member link goes to the Flutter service, if one is available.
                    if (loweredUrl.startsWith("dcasia://member/invite/detail")) {
                        RouterHelper.toReferFriend()
                    } else {
                        val flutterService = IFlutterService.getService()
                        flutterService?.handleScheme(newUrl)
                    }
                } else if (loweredUrl.startsWith("dcasia://setting/logininfo")) {
                    RouterHelper.toLoginInfo(activity)
                } else if (loweredUrl.startsWith("dcasia://order/historylist")) {
                    RouterHelper.toHistoryOrder()
                } else if (loweredUrl.startsWith("dcasia://cms")) {
                    val articleId = getQueryParam(newUrl, "articleId")
                    val columnId = getQueryParam(newUrl, "columnId")

                    // columnId "2", "3" and "4" pick their own detail builders, and any other
                    // value, including null, builds an article URL. A missing or non-numeric
                    // articleId throws here, and the catch below then skips both the launch and
                    // the save.
                    val articleUrl = when (columnId) {
                        "2" -> UrlManager.videoDetailUrl(articleId!!.toLong())
                        "3" -> UrlManager.liveDetailChatUrl(articleId!!.toLong())
                        "4" -> UrlManager.newsflashDetailUrl(articleId!!.toLong())
                        else -> UrlManager.articleDetailUrl(articleId!!.toLong())
                    }
                    NormalWebActivity.launch(articleUrl, codes, title, enablePost, activity)
                    //保存到数据库
                    val articleEntity = FeedArticleReadEntity()
                    // After launching, the article is stored as read for the current user; the put
                    // is skipped when boxStore is null.
                    articleEntity.userId = UserManager.getUserId().toLong()
                    articleEntity.articleId = articleId!!.toLong()
                    FollowMeApp.boxStore?.boxFor(FeedArticleReadEntity::class.java)?.put(articleEntity)
                } else if (loweredUrl.startsWith("dcasia://copytrade/account-detail")) {
                    val userId = getQueryParam(newUrl, "userId")
                    val acc = getQueryParam(newUrl, "account")
                    val serverId = getQueryParam(newUrl, "serverId")
                    // isSignal is true only for exactly "1". Absent ids become 0 through
                    // parseIntOrZero, and a missing account becomes "".
                    val isSignal = getQueryParam(newUrl, "isSignal") == "1"
                    RouterHelper.toUserShow(activity, userId.parseIntOrZero(), acc ?: "", serverId.parseIntOrZero(), isSignal)
                } else if (loweredUrl.startsWith("dcasia://copytrade/history-follows")) {
                    val userId = getQueryParam(newUrl, "userId")
                    val acc = getQueryParam(newUrl, "account")
                    val serverId = getQueryParam(newUrl, "serverId")
                    RouterHelper.toHistoryFollows(userId.parseIntOrZero(), acc ?: "", serverId.parseIntOrZero())
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Returns the string unchanged.
     */
    private fun String.asUrl(): String = this

    /**
     * Receives the map with jumpUrl and contentId built in the open-webview branch.
     */
    interface UrlReturnCallBack {
        fun callBack(params: Map<String, String?>?)
    }

}
