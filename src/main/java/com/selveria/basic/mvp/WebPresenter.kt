/*
 * Bridges a WebView page and the native app. Page scripts call the @JavascriptInterface methods
 * with JSON strings, and the presenter parses them into a WebInfoModel plus a CallBackModel, acts
 * on the numeric code, and answers by loading a javascript: URL through the View. Work hops to the
 * main thread with observeOnMain, and each subscription joins compositeDisposable. Native GET
 * requests started by fetchRequestUrls and page requests arriving through getApiDataFromNative
 * meet in pendingResults, keyed by name, so whichever side arrives second delivers the result.
 * Codes are dispatched in handleCallback and buildCallBack, both open so subclasses can add or
 * change cases.
 */
package com.selveria.basic.mvp

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.bean.event.RefreshMemberEvent
import com.selveria.basic.bean.event.RefreshMemberWalletEvent
import com.selveria.basic.bean.event.RefreshSignalEvent
import com.selveria.basic.bean.event.VerifyWebTicketEvent
import com.selveria.basic.bean.event.WebLoadFinishEvent
import com.selveria.basic.bean.objectbox.RequestUrlEntity
import com.selveria.basic.bean.other.ShareModel
import com.selveria.basic.bean.other.WebInfoModel
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.observeOnMain
import com.selveria.basic.listener.Pair4
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.net.BaseUrlManager
import com.selveria.basic.net.NetManager
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.sdkwrap.ShareWrap
import com.selveria.basic.serviceloader.photo.IPhotoService
import com.selveria.basic.serviceloader.photo.PhotoModel
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.util.InputMethodUtil
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.basic.webview.WebViewHelper
import com.selveria.basic.webview.WebViewUrlHelper
import com.google.gson.Gson
import io.reactivex.Observable
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

open class WebPresenter<V : WebPresenter.View> @Inject constructor(private val mGson: Gson) : WPresenter<V>() {
    /**
     * Shared client from NetManager, so these requests reuse its configuration.
     */
    private val httpClient: OkHttpClient = NetManager.okHttpClient

    /**
     * Rendezvous between page requests and native responses, both keyed by name. The value is
     * either the page's raw request JSON or the fetched response text, depending on which side
     * came first. All access is synchronized on the map itself, because OkHttp callbacks run on
     * background threads while page requests are handled on the main thread.
     */
    private val pendingResults: MutableMap<String, String> = mutableMapOf()

    /**
     * Calls enqueued by fetchRequestUrls, kept so cancelRequests can stop them.
     */
    private val requests = mutableListOf<Call>()

    /**
     * 根据code拼接url并打开网页
     */
    private fun openNormalWebPage(jsonObject: JSONObject): String {
        // The page's params object is copied into a plain map for UrlManager.Url.getUrl. Each
        // value keeps its JSON type, and a nested object stays a JSONObject.
        val paramMap = HashMap<String, Any>()
        // toString() lets a numeric code be used as the path code too.
        val pathCode = jsonObject.get("code").toString()
        val params = if (jsonObject.has("params")) {
            // Throws ClassCastException if params is present but not a JSON object.
            jsonObject.get("params") as JSONObject
        } else {
            JSONObject()
        }
        val dismissWhenOpenNewWeb = if (jsonObject.has("dismissWhenOpenNewWeb")) {
            // Only the text "true" (any case) yields true; any other value means keep the current
            // page.
            jsonObject.get("dismissWhenOpenNewWeb").toString().toBoolean()
        } else {
            false
        }
        val paramsIter: Iterator<*> = params.keys()
        while (paramsIter.hasNext()) {
            val key = paramsIter.next() as String
            paramMap[key] = params.get(key)
        }
        val url = UrlManager.Url.getUrl(pathCode, paramMap)

        if (dismissWhenOpenNewWeb) {
            // The current activity is finished before the new page is launched.
            closeWebView("")
        }
        NormalWebActivity.launch(url, pathCode)
        return url
    }

    @JavascriptInterface
    fun preventDefault(prevent: Boolean) {
        // Logs the flag, then lets the View decide whether to stop parent views from intercepting
        // touches.
        Log.i("you", "requestDisallowInterceptTouchEvent $prevent")
        view?.preventDefault(prevent)
    }

    @JavascriptInterface
    open fun closeWebView(json: String) {
        // The argument is ignored; the hosting activity is finished if the view is still attached.
        view?.getContext()?.finish()
    }

    @JavascriptInterface
    fun showKeyboard(json: String) {
        // Toggles the soft keyboard and needs an attached view; a detached view throws here.
        InputMethodUtil.changeInputMethodStatus(view?.getContext()!!)
    }

    @JavascriptInterface
    fun getWebTitle(title: String) {
        // Hops to the main thread before touching the title, since bridge calls arrive on a
        // background thread.
        Observable.just(title).observeOnMain().subscribe({
            view?.setMainTitle(it)
        }, {
            it.printStackTrace()
        }).addTo(compositeDisposable)
    }

    @JavascriptInterface
    fun getApiDataFromNative(json: String) {
        // callBack is filled in doOnNext, so it stays null when parsing or validation fails and no
        // reply is sent then. Once set, the error handler can answer with the reject name.
        var callBack: CallBackModel? = null
        val methods = createWebInfoObserver(json).map {
            Pair(it, CallBackModel(it.code, it.resolveName, it.rejectName))
        }.doOnNext { callBack = it.second }.observeOnMain()

        methods.subscribe({
            // The key is params["name"]. If it is missing, JSONObject.get throws and the page gets
            // the reject callback.
            val result = it.first.params["name"].toString()
            synchronized(pendingResults) {
                // The response already arrived: it is removed and sent back as {"text": response},
                // resolved. An empty response (from a failed fetch) gives {"text":""}.
                if (pendingResults.containsKey(result)) {
                    callBack?.data = JSONObject().put("text", pendingResults.remove(result) ?: "").toString()
                    callBack?.resolved = true
                    callbackToWeb(callBack!!)
                } else {
                    // Not fetched yet, so the page's whole request JSON is stored.
                    // resolvePendingCallback will later parse it to find the callback names.
                    pendingResults[it.first.params["name"].toString()] = json
                }
            }
        }, {
            it.printStackTrace()
            callBack?.let { model -> callbackToWeb(model) }
        }).addTo(compositeDisposable)
    }

    /**
     * Starts one asynchronous GET per entry against the mapi base URL plus "/api/" plus the
     * entry's url. Each result is routed by entry name into the pendingResults rendezvous. Null
     * input does nothing.
     */
    fun fetchRequestUrls(arrays: List<RequestUrlEntity>?) {
        arrays?.forEach { model ->
            val apiUrl = "${BaseUrlManager.getMapiUrl()}/api/${model.url}"
            val request: Request = Request.Builder()
                .url(apiUrl)
                .get()
                .build()
            val call: Call = httpClient.newCall(request)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A failure, including one caused by cancelRequests, still completes the
                    // rendezvous with a null response, which is treated as empty text.
                    resolvePendingCallback(null, model.name)
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.body() != null) {
                        // string() reads and closes the body; it is read only once here.
                        val data = response.body()?.string()
                        resolvePendingCallback(data, model.name)
                    } else {
                        resolvePendingCallback(null, model.name)
                    }
                }
            })
            // The call is tracked after enqueueing so it can be cancelled later.
            requests.add(call)
        }
    }

    /**
     * Whichever side comes second finishes the exchange. If the page request is stored, it is
     * replayed through callBackToH5 with the data and then removed. Otherwise the data, or "" for
     * null, waits for getApiDataFromNative.
     */
    fun resolvePendingCallback(data: String?, name: String) {
        synchronized(pendingResults) {
            if (pendingResults.containsKey(name)) {
                val query = pendingResults[name]
                callBackToH5(query ?: "", data ?: "")
                pendingResults.remove(name)
            } else {
                pendingResults[name] = data ?: ""
            }
        }
    }

    fun evaluateNativeMessage(json: String) {
        // json is inserted raw as the CustomEvent init object, so it must be a valid JavaScript
        // object literal. Example: {"detail":{"a":1}} gives the page event.detail.a == 1.
        val url = """javascript:window.dispatchEvent(new CustomEvent('native-message', $json));"""
        LogUtils.e("url:$url")
        // This does not switch threads, unlike the Rx-based senders, so the caller must already be
        // on the main thread that WebView.loadUrl requires.
        view?.loadUrl(url)
    }

    fun cancelRequests() {
        requests.forEach {
            it.cancel()
        }
        // Cleared after cancelling so later fetches start from an empty list. Cancelled calls
        // still report through onFailure.
        requests.clear()
    }

    fun noticeH5Status(json: String) {
        Observable.just(json).filter {
            // Blank input is dropped and nothing is sent to the page.
            it.isNotBlank()
        }.map {
            "javascript:window.app.syncAppState($it);"
        }.observeOnMain().subscribe({
            view?.loadUrl(it)
        }, {
            it.printStackTrace()
        }).addTo(compositeDisposable)
    }

    fun getHttpClient(): OkHttpClient {
        return httpClient
    }

    fun getRequests(): MutableList<Call> {
        // Returns the live list, not a copy, so changes made by callers affect cancelRequests.
        return requests
    }

    fun getPendingResults(): MutableMap<String, String> {
        // Returns the live map. Callers that change it should synchronize on it like the methods
        // here do.
        return pendingResults
    }

    @JavascriptInterface
    fun openWebView(json: String) {
        Observable.just(json).map {
            // parseParams returns null when params is absent or empty. The !! then fails, the
            // chain ends in the error handler, and no page is opened.
            parseParams(json)!!
        }.filter {
            it["path"] != null
        }.map {
            var path = it["path"] ?: ""
            if (!path.startsWith("http") && !path.startsWith("dcasia://")) {
                path = BaseUrlManager.getHybridUrl() + "/" + path
            }
            // showTitle defaults to true and dismissWhenOpenNewWeb to false when the keys are
            // missing. Any value other than "true" (any case) reads as false.
            val showTitle = it["showTitle"]?.toBoolean() ?: true
            val background = it["background"] ?: ""
            val dismissWhenOpenNewWeb = it["dismissWhenOpenNewWeb"]?.toBoolean() ?: false

            Pair4(path, showTitle, background, dismissWhenOpenNewWeb)
        }.observeOnMain().subscribe({
            // The routing order is: custom scheme goes to the in-app scheme handler, an allowed
            // URL opens in an in-app web activity, and anything else opens in the external
            // browser.
            if (it.r1.startsWith("dcasia://"))
                WebViewUrlHelper.handleScheme(
                    view?.getContext()!!,
                    url = it.r1
                )
            else if (WebViewHelper.isAllowedUrl(it.r1)) {
                NormalWebActivity.launchWithBackground(
                    it.r1,
                    "",
                    "",
                    false,
                    null,
                    it.r2,
                    it.r3
                )
            } else {
                view?.getContext()?.let { context ->
                    WebViewHelper.openInBrowser(context, it.r1)
                }
            }
            //是否需要关闭当前页面
            if (it.r4) {
                // The current page closes only after the new target has been started.
                closeWebView("")
            }
        }, {
            it.printStackTrace()
        }).addTo(compositeDisposable)
    }

    @JavascriptInterface
    open fun syncAppState(json: String) {
        LogUtils.e("syncAppState $json ${view?.javaClass?.simpleName}")
        var callBack: CallBackModel? = null
        createWebInfoObserver(json)
            .map {
                Pair(it, CallBackModel(it.code, it.resolveName, it.rejectName))
            }.doOnNext {
                callBack = it.second
            }.observeOnMain().subscribe({
                // Code 0 echoes the params back to the page's window.app.syncAppState. Every other
                // code goes through handleCallback.
                if (it.first.code != 0) {
                    handleCallback(it)
                } else {
                    noticeH5Status(it.first.params.toString())
                }
            }, {
                it.printStackTrace()
                // A parsing or dispatch failure after the model was built answers the page with
                // the reject name, since resolved is still false.
                if (callBack != null) callbackToWeb(callBack!!)
            }).addTo(compositeDisposable)
    }

    fun getNameForResult(json: JSONObject, result: Boolean): String {
        // Picks resolveName or rejectName from the page's JSON. It throws if the key is missing or
        // its value is not a string.
        return json.get(if (result) "resolveName" else "rejectName") as String
    }

    /**
     * Reply state for one page call. resolved chooses successName over failName, and data is
     * passed raw as the JavaScript call argument; the empty default makes a call with no argument.
     */
    class CallBackModel(val code: Int, val successName: String, val failName: String) {
        var resolved = false

        var data: String = ""
    }

    open fun handleCallback(it: Pair<WebInfoModel, CallBackModel>) {
        // Cases needing the activity or an asynchronous reply are handled here; the rest fall
        // through to buildCallBack. The account and market cases only navigate and send no reply
        // to the page.
        when (it.second.code) {
            MethodCode.openAccountCode -> {
                view?.activityInstance?.let {
                    RouterHelper.toMainActivity(it, "app-module/account")
                }
            }
            MethodCode.openMarketCode -> {
                view?.activityInstance?.let {
                    RouterHelper.toMainActivity(it, "app-module/market")
                }
            }
            MethodCode.savePicCode -> {
                // Throws if "image" is missing, which ends in the reject reply from syncAppState's
                // error handler.
                val params = getRequiredParams(it.first.params, "image")
                IPhotoService.getService()?.apply {
                    savePic(
                            view?.activityInstance!!,
                            params[0].toString(),
                            object : IPhotoService.PhotoCallback {
                                override fun onSave(saveResult: Boolean) {
                                    // Marked resolved whether or not the save worked; the actual
                                    // outcome is sent as {"result": true|false}. No reply is sent
                                    // if no photo service is available.
                                    it.second.resolved = true
                                    it.second.data =
                                            JsonBuilder().putObject("result", saveResult).toJsonString()
                                    callbackToWeb(it.second)
                                }
                            })
                }
            }
            MethodCode.trackEventCode -> {
                val map = jsonToMap(it.first.params)
                // The event name is read from the same map that is passed as the event values. A
                // null map skips tracking, but the page is still resolved.
                if (map != null)
                    ITrackService.getService()?.appsFlyerTrackEvent(
                            view?.getContext(),
                            map["eventName"].toString(),
                            map
                    )
                it.second.resolved = true
                callbackToWeb(it.second)
            }
            else -> callbackToWeb(buildCallBack(it.first, it.second))
        }
    }

    @JavascriptInterface
    fun toLoginPage(json: String) {
        // Blank input is dropped. Otherwise the page's resolve name is answered at once with the
        // current token as {"token": …}, then the login screen opens.
        Observable.just(json)
            .filter { it.isNotBlank() }
            .map {
                val jsonObject = JSONObject(it)
                Pair(
                    jsonObject,
                    JsonBuilder().putString("token", UserManager.token)
                        .toJsonString()
                )
            }
            .observeOnMain().subscribe({
                callbackToWeb(getNameForResult(it.first, true), it.second)
                RouterHelper.toLogin(view?.getContext())
            }, {
                it.printStackTrace()
            }).addTo(compositeDisposable)
    }

    /**
     * Fluent JSONObject wrapper that logs and swallows JSONException, such as a NaN number, so a
     * chain never breaks part way.
     */
    class JsonBuilder {
        val jsonObject: JSONObject

        fun toJsonString(): String {
            return jsonObject.toString()
        }

        fun putInt(key: String, i: Int): JsonBuilder {
            try {
                jsonObject.put(key, i)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return this
        }

        fun putObject(key: String, `object`: Any?): JsonBuilder {
            try {
                jsonObject.put(key, `object`)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return this
        }

        fun putString(key: String, value: String): JsonBuilder {
            try {
                jsonObject.put(key, value)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return this
        }

        fun putAll(map: Map<*, *>): JsonBuilder {
            for ((key, value) in map) {
                // Keys must be strings; any other key type throws ClassCastException, which is not
                // caught here.
                val name = key as String
                try {
                    jsonObject.put(name, value)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            return this
        }

        fun remove(key: String): JsonBuilder {
            jsonObject.remove(key)
            return this
        }

        init {
            jsonObject = JSONObject()
        }
    }

    fun callbackToWeb(callBackModel: CallBackModel) {
        val result = if (callBackModel.resolved) {
            callBackModel.successName
        } else {
            callBackModel.failName
        }
        // The name is escaped as a JavaScript string with JSONObject.quote, while data goes in
        // raw. For example, name "ok1" and data {"a":1} load
        // javascript:window.__fm_native_callback__["ok1"]({"a":1});
        Observable.just(Pair(result, callBackModel.data))
            .map {
                val url = """javascript:window.__fm_native_callback__[${JSONObject.quote(it.first)}](${it.second});"""
                url
            }
            .doOnNext {
                // 只记录回调方法名，不记录回调数据
                LogUtils.e("callbackToWeb ${it.substringBefore('(')}")
            }
            .observeOnMain()
            .subscribe({
                view?.loadUrl(it)
            }, {
                it.printStackTrace()
            }).addTo(compositeDisposable)
    }

    /**
     * Reads the callback name from the JSON itself and passes the whole object back as the
     * argument. For example, {"resolveName":"r","x":1} with resolved=true calls ["r"] with that
     * same object.
     */
    fun callbackResultToWeb(resolved: Boolean, json: String) {
        val jsonObject = JSONObject(json)
        val method = getNameForResult(jsonObject, resolved)
        callbackToWeb(method, jsonObject.toString())
    }

    fun callbackToWeb(methodName: String, json: String) {
        Observable.just(Pair(methodName, json))
            .map {
                // Same URL shape as the CallBackModel overload, but the name is chosen by the
                // caller and nothing is logged.
                val url = """javascript:window.__fm_native_callback__[${JSONObject.quote(it.first)}](${it.second});"""
                url
            }
            .observeOnMain()
            .subscribe({
                view?.loadUrl(it)
            }, {
                it.printStackTrace()
            }).addTo(compositeDisposable)
    }

    /**
     * Replays a stored page request once its data arrives. For example, data "abc" resolves the
     * request's resolveName with {"text":"abc"}. A malformed stored request sends nothing back.
     */
    fun callBackToH5(json: String, data: String) {
        var callBack: CallBackModel? = null
        val builder = createWebInfoObserver(json)
        builder.map {
            Pair(it, CallBackModel(it.code, it.resolveName, it.rejectName))
        }.doOnNext {
            callBack = it.second
        }.observeOnMain().subscribe({
            callBack?.data = JSONObject().put("text", data).toString()
            callBack?.resolved = true
            callbackToWeb(callBack!!)
        }, {
            it.printStackTrace()
            if (callBack != null) callbackToWeb(callBack!!)
        }).addTo(compositeDisposable)
    }

    /**
     * Parses one bridge call into a WebInfoModel. JSON errors and failed checks come out as
     * onError on subscription, not as exceptions here.
     */
    fun createWebInfoObserver(json: String): Observable<WebInfoModel> {
        LogUtils.d(json)
        return Observable.just(json).map {
            val jsonObject = JSONObject(it)
            val obj = WebInfoModel()
            obj.code = jsonObject.getInt("code")
            try {
                // params is parsed from its string form. A string that is not an object is kept
                // raw in jsonParams, leaving params unset.
                obj.params = JSONObject(jsonObject.getString("params"))
            } catch (e: JSONException) {
                //不是一个json格式的params
                obj.jsonParams = jsonObject.getString("params")
            }
            obj.rejectName = jsonObject.getString("rejectName")
            obj.resolveName = jsonObject.getString("resolveName")
            obj
        }.doOnNext {
            // At least one of params or jsonParams must be set, and both callback names must be
            // non-blank. Otherwise an error is raised before any CallBackModel exists.
            if (it.params == null && it.jsonParams == null) {
                throw IllegalArgumentException("WebPresenter json's params can't be null. WebInfoModel=$it \n json=$json")
            }
            if (it.rejectName.isBlank() or it.resolveName.isBlank()) {
                throw IllegalArgumentException("WebPresenter json's rejectName or resolveName can't be empty.  WebInfoModel=$it \n json=$json")
            }
        }
    }

    open fun buildCallBack(
        src: WebInfoModel,
        callback: CallBackModel
    ): CallBackModel {
        // Only userInfoCode with object params marks the reply resolved. Every other case leaves
        // resolved false, so callbackToWeb invokes the reject name with empty data, and unknown
        // codes just return the model.
        when (callback.code) {
            MethodCode.userInfoCode -> {
                if (src.params != null) {
                    val userInfo = UserManager.getUserInfoJson()
                    // The user field is the parsed stored user JSON, or JSON null when none is
                    // stored.
                    callback.data = JsonBuilder().putString("USER_TOKEN", UserManager.token)
                        .putString("clientType", "dc")
                        .putString("lang", MultiLanguageUtil.getCurrentLanguage())
                        .putString("xAppInfo", NetManager.appInfo)
                        .putString("xSDKInfo", NetManager.sdkInfo)
                        .putString("systemLanguage", MultiLanguageUtil.getSystemLanguage())
                        .putObject("user", if (!TextUtils.isEmpty(userInfo)) JSONObject(userInfo) else null)
                        .toJsonString()
                    callback.resolved = true
                }
                return callback
            }
            MethodCode.shareCode -> {
                // options must be a JSON object; it is mapped onto ShareModel with the injected
                // Gson.
                val json = mGson.fromJson((src.params["options"] as JSONObject).toString(), ShareModel::class.java)
                ShareWrap.share(
                        view?.activityInstance, json.title, json.text,
                        json.originUrl
                )
                return callback
            }
            MethodCode.loadBigPicCode -> {
                val params = getRequiredParams(src.params, "options")
                val jsonObject = JSONObject(params[0].toString())
                val nowUrl = jsonObject["nowUrl"].toString()
                // Every imgList item must be an object with a string url, or a cast error is
                // raised. An empty imgList falls back to nowUrl; for example, imgList [] with
                // nowUrl "u" opens just ["u"]. Viewing always starts at index 0.
                val imgList = jsonObject["imgList"] as JSONArray
                val list: MutableList<PhotoModel> = mutableListOf()
                for (i in 0 until imgList.length()) {
                    val model = PhotoModel()
                    val item = imgList.get(i) as JSONObject
                    model.originalPath = item["url"] as String
                    list.add(model)
                }
                if (list.size == 0) {
                    list.add(PhotoModel(nowUrl))
                }
                IPhotoService.getService()?.loadBigPic(
                        view?.activityInstance as Activity,
                        0,
                        ArrayList(list.map { model -> model.originalPath }))
                return callback
            }
            MethodCode.webLoadFinishCode -> {
                EventBus.getDefault().post(WebLoadFinishEvent())
                return callback
            }
            MethodCode.openPathCode -> {
                // The view must be attached, since its context is asserted non-null.
                WebViewUrlHelper.handleScheme(
                        view?.getContext()!!,
                        url = getRequiredParams(src.params, "path")[0].toString()
                )
            }
            MethodCode.openUrlCode -> {
                view?.activityInstance?.let {
                    val list = getRequiredParams(src.params, "url")
                    WebViewHelper.openInBrowser(it, list[0].toString())
                }
            }
            MethodCode.openCopyTradeCode -> {
                view?.getContext()?.let {
                    // This and the next case differ only in the last argument passed to
                    // toMainActivity, 0 versus 1.
                    RouterHelper.toMainActivity(it, "app-module/copytrade", 0)
                }
            }
            MethodCode.openCopyTradeAltCode -> {
                view?.getContext()?.let {
                    RouterHelper.toMainActivity(it, "app-module/copytrade", 1)
                }
            }
            MethodCode.verifyTicketCode -> {
                val list = getRequiredParams(src.params, "ticket")
                val event = VerifyWebTicketEvent(list[0].toString())
                // Verification is left to whichever EventBus subscriber handles
                // VerifyWebTicketEvent.
                EventBus.getDefault().post(event)
            }
            MethodCode.refreshWalletCode -> {
                EventBus.getDefault().post(RefreshMemberWalletEvent())
            }
            MethodCode.refreshSignalCode -> {
                EventBus.getDefault().post(RefreshSignalEvent())
            }
            MethodCode.openSymbolCode -> {
                val list = getRequiredParams(src.params, "symbol")
                // The symbol is passed with a fixed second argument.
                RouterHelper.toTradeActivity(list[0].toString(), "15")
            }
            MethodCode.logoutCode -> {
                // Clears user session data first, then account data.
                UserManager.logout()
                AccountManager.clear()
            }
            MethodCode.refreshMemberCode -> {
                // Refreshes member data and posts an event so other screens update too.
                MemberManager.refreshMemberInfo()
                EventBus.getDefault().post(RefreshMemberEvent())
            }
        }
        return callback
    }

    /**
     * All names are checked before any is read, so a missing one throws IllegalArgumentException
     * without partial output. Values come back in argument order; for example, ("a","b") on
     * {"b":2,"a":1} gives [1, 2].
     */
    fun getRequiredParams(json: JSONObject, vararg paramNames: String): List<Any> {
        paramNames.forEach {
            if (!json.has(it)) {
                throw IllegalArgumentException("WebPresenter json's params is Error: $it is null")
            }
        }
        val result = ArrayList<Any>(paramNames.size)
        paramNames.forEach { result.add(json.get(it)) }
        return result
    }

    fun jsonToMap(jsonObject: JSONObject): HashMap<String, Any>? {
        return try {
            val keyIter: MutableIterator<String> = jsonObject.keys()
            val hashMap = HashMap<String, Any>()
            while (keyIter.hasNext()) {
                val key: String = keyIter.next()
                // Only top-level entries are copied; nested objects and arrays stay JSON types.
                hashMap[key] = jsonObject.get(key) as Any
            }
            hashMap
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns top-level params as strings, since getString converts numbers and booleans; for
     * example, {"showTitle":false} gives "false". A missing or empty params gives null, and params
     * that is not a JSON object throws.
     */
    fun parseParams(json: String): Map<String, String>? {
        val obj = JSONObject(json)
        return if (obj.has("params")) {
            val jsonParams = obj.getString("params")
            if (!TextUtils.isEmpty(jsonParams)) {
                val params = JSONObject(jsonParams)
                val map = HashMap<String, String>()
                val it = params.keys()
                while (it.hasNext()) {
                    val key = it.next() as String
                    map[key.toString()] = params.getString(key.toString())
                }
                map
            } else {
                null
            }
        } else {
            null
        }
    }

    object MethodCode {
        /**
         * 保存图片
         */
        const val savePicCode = 44102014

        /**
         * 获取用户信息
         */
        const val userInfoCode = 401004

        /**
         * 网页加载完成
         */
        const val webLoadFinishCode = 44502008

        /**
         *  预览大图
         */
        const val loadBigPicCode = 430003

        /**
         *  分享
         */
        const val shareCode = 430007

        /**
         * 打开账户页面
         */
        const val openAccountCode = 50002002

        /**
         * 打开跟单页面
         */
        const val openCopyTradeCode = 50002003

        /**
         * 跳转到跟单页面指定tab
         */
        const val openCopyTradeAltCode = 50002004

        /**
         * 打开市场
         */
        const val openMarketCode = 54601003

        /**
         * 埋点事件跟踪
         */
        const val trackEventCode = 54601004

        /**
         *  按路径打开页面
         */
        const val openPathCode = 54601005

        /**
         *  打开外部链接
         */
        const val openUrlCode = 54601015

        /**
         *  更新钱包信息
         */
        const val refreshWalletCode = 54601007

        /**
         * Matched in buildCallBack, which logs the user out and clears account data.
         */
        const val logoutCode = 1110001002

        /**
         *  刷新信号
         */
        const val refreshSignalCode = 1110001003

        /**
         *  刷新会员信息
         */
        const val refreshMemberCode = 1110001004

        /**
         * 校验ticket是否有效
         */
        const val verifyTicketCode = 1153001001

        /**
         * 跳转K线页面
         */
        const val openSymbolCode = 1159001002

        /**
         * A string, so it can never match the integer cases dispatched on code.
         */
        const val defaultMessageId = "msg-00001"
    }

    /**
     * Surface the presenter drives. Every reply to the page goes through loadUrl.
     */
    interface View : IView {
        fun loadUrl(url: String)

        fun setMainTitle(title: String)

        /**
         * Default does nothing, so only views with nested scrolling need to override it.
         */
        fun preventDefault(prevent: Boolean) {}
    }


}
