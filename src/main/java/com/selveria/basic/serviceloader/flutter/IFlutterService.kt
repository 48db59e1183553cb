package com.selveria.basic.serviceloader.flutter

import com.selveria.basic.serviceloader.loadService

/**
 * The Flutter pages: opening them, their theme, their schemes and the events exchanged with them.
 */
interface IFlutterService {
    fun openFlutterPage(pageName: String, params: Map<String, Any>, requestCode: Int)

    fun setTheme(theme: String)

    fun handleScheme(url: String)

    fun sendEventToFlutter(key: String, params: Map<String, Any>)

    /**
     * The listener is kept under the tag until removeListener is called with the same key and tag.
     */
    fun addEventListener(key: String, callBack: FlutterEventCallBack, tag: String)

    fun removeListener(key: String, tag: String)

    companion object {
        // Looked up once on first use; a null result is cached too.
        private val serviceLazy = lazy { loadService(IFlutterService::class.java) }

        fun getService(): IFlutterService? {
            return serviceLazy.value
        }
    }
}
