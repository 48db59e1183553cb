package com.example.flutter_dc

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.google.auto.service.AutoService
import com.selveria.basic.serviceloader.flutter.FlutterEventCallBack
import com.selveria.basic.serviceloader.flutter.IFlutterService

/**
 * The Flutter module's side of IFlutterService. Each page opens on the module's page screen
 * (FlutterPageActivity); events a page sends go to the listeners added under their key.
 */
@AutoService(IFlutterService::class)
class FlutterService : IFlutterService {

    companion object {
        // Shared by every instance AppServiceLoader hands out.
        private val listeners = LinkedHashMap<String, LinkedHashMap<String, FlutterEventCallBack>>()
        private val sentEvents = mutableListOf<Pair<String, Map<String, Any>>>()

        @JvmStatic
        var theme: String = ""
            private set

        /** The events sent to the Flutter side so far, oldest first. */
        @JvmStatic
        fun sentEvents(): List<Pair<String, Map<String, Any>>> = synchronized(sentEvents) { sentEvents.toList() }

        /** The keys that native listeners wait on. */
        private fun listenedKeys(): ArrayList<String> =
            synchronized(listeners) { ArrayList(listeners.filterValues { it.isNotEmpty() }.keys) }

        /** A Flutter page sends an event: every listener added under the key receives it. */
        @JvmStatic
        fun dispatchEvent(key: String, arguments: Map<String, Any>) {
            val callbacks = synchronized(listeners) { listeners[key]?.values?.toList().orEmpty() }
            callbacks.forEach { it.onEvent(key, arguments) }
        }
    }

    override fun openFlutterPage(pageName: String, params: Map<String, Any>, requestCode: Int) {
        FlutterPageActivity.onPageEvent = FlutterPageActivity.OnPageEvent { key, arguments -> dispatchEvent(key, arguments) }
        val top: Activity? = ActivityUtils.getTopActivity()
        val intent = Intent(top ?: Utils.getApp(), FlutterPageActivity::class.java)
            .putExtra(FlutterPageActivity.EXTRA_PAGE_NAME, pageName)
            .putExtra(FlutterPageActivity.EXTRA_PARAMS, HashMap(params))
            .putStringArrayListExtra(FlutterPageActivity.EXTRA_EVENT_KEYS, listenedKeys())
        if (top != null) {
            top.startActivityForResult(intent, requestCode)
        } else {
            Utils.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun setTheme(theme: String) {
        FlutterService.theme = theme
    }

    /** A scheme names the page by its host and path; its query parameters are the page's arguments. */
    override fun handleScheme(url: String) {
        val uri = Uri.parse(url)
        val pageName = listOfNotNull(uri.host, uri.path?.trim('/')?.takeIf { it.isNotEmpty() }).joinToString("/")
        val params = HashMap<String, Any>()
        uri.queryParameterNames.forEach { name -> uri.getQueryParameter(name)?.let { params[name] = it } }
        openFlutterPage(pageName, params, 0)
    }

    override fun sendEventToFlutter(key: String, params: Map<String, Any>) {
        synchronized(sentEvents) { sentEvents.add(key to HashMap(params)) }
        FlutterPageActivity.onEventFromNative(key, params)
    }

    override fun addEventListener(key: String, callBack: FlutterEventCallBack, tag: String) {
        synchronized(listeners) { listeners.getOrPut(key) { LinkedHashMap() }[tag] = callBack }
    }

    override fun removeListener(key: String, tag: String) {
        synchronized(listeners) { listeners[key]?.remove(tag) }
    }
}
